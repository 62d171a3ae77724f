package com.raltalor.purple.android.ui.presenter;

/**
 * Creates a presenter when a PresenterHolder first needs one.
 */
public interface PresenterCallback<T> {

    /**
     * Called only while the holder has no presenter.
     */
    T createPresenter();
}
