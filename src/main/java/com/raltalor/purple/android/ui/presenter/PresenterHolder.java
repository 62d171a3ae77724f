package com.raltalor.purple.android.ui.presenter;

import android.os.Bundle;

import java.util.UUID;

/**
 * Keeps a fragment's presenter: creates it through the callback when it is first needed, keeps it in
 * the host under an id saved with the fragment's state (so the recreated fragment gets the same
 * presenter back), hands it the view, forwards the lifecycle and releases it when the fragment goes
 * for good.
 */
public class PresenterHolder<V, T extends Presenter<V>> {

    private static final String KEY_PRESENTER_ID = "presenter_holder_id";

    private PresenterHost host;

    private PresenterCallback<T> callback;

    private String presenterId;

    private T presenter;

    @SuppressWarnings("unchecked")
    public void onCreate(PresenterHost host, Bundle savedInstanceState, PresenterCallback<T> callback) {
        this.host = host;
        this.callback = callback;
        // A saved id points to the presenter the host kept across recreation. Without one, a new
        // random id is used.
        presenterId = savedInstanceState == null ? null : savedInstanceState.getString(KEY_PRESENTER_ID);
        if (presenterId == null) {
            presenterId = UUID.randomUUID().toString();
        }
        // Null when the host holds nothing under this id, for example on a first start.
        // getPresenter then creates one.
        presenter = (T) host.getPresenters().get(presenterId);
    }

    public T getPresenter() {
        if (presenter == null) {
            presenter = callback.createPresenter();
            // Registered in the host so a recreated fragment finds it again by the same id.
            host.getPresenters().put(presenterId, presenter);
        }
        return presenter;
    }

    public void onViewCreated(V view) {
        getPresenter().attachView(view);
    }

    /**
     * Lifecycle calls made before the first getPresenter() are dropped, not replayed.
     */
    public void onStart() {
        if (presenter != null) {
            presenter.onStart();
        }
    }

    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        }
    }

    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
    }

    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_PRESENTER_ID, presenterId);
    }

    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** Keeps the presenter in the host while it is recreated; otherwise releases it. */
    public void onDestroy(PresenterHost host) {
        // On a configuration change the presenter stays in the host for the recreated fragment.
        // Otherwise it is removed and released.
        if (presenter != null && !host.isChangingConfigurations()) {
            host.getPresenters().remove(presenterId);
            presenter.onDestroy();
        }
        // Cleared either way, so this holder never calls a released presenter.
        presenter = null;
    }
}
