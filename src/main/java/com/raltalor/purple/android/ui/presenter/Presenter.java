package com.raltalor.purple.android.ui.presenter;

/**
 * Drives a view of type V. It gets the view while the view exists and follows the lifecycle of the
 * screen that holds it (see PresenterHolder).
 */
public interface Presenter<V> {

    /**
     * Called once the view exists. With PresenterHolder a presenter can outlive its view, so
     * attach and detach may repeat.
     */
    void attachView(V view);

    void detachView();

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    /** The presenter is released for good. */
    default void onDestroy() {
    }
}
