/*
 * Declares a component that injects a PurplePresenterActivity. Its builder accepts a
 * PresenterModule, and build() then produces the component.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.presenter.PresenterModule;
import com.raltalor.purple.android.app.purple.presenter.PurplePresenterActivity;

public interface PresenterActivityComponent {

    void inject(PurplePresenterActivity presenterActivity);

    interface Builder {
        Builder presenterModule(PresenterModule presenterModule);

        PresenterActivityComponent build();
    }
}
