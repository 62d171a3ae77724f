/*
 * BaseFragment subclass that asks the AppComponent to inject it, which fills its one
 * AppMenuManager field.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.menu.AppMenuManager;

/**
 * The reader's overlay.
 */
public class ReaderDialog extends BaseFragment {
    AppMenuManager appMenuManager;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
