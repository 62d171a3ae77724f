/*
 * Marks a type that can return its presenter of type T.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.ui.presenter.Presenter;

public interface Presentable<V, T extends Presenter<V>> {
    T getPresenter();
}
