/*
 * Ties a presenter's lifecycle to a fragment by forwarding each fragment lifecycle callback to a
 * PresenterHolder. onAttach captures the hosting activity as the PresenterHost. onCreate hands the
 * holder that host, the saved state and a callback to the subclass's getPresenter. onViewCreated
 * passes the holder the bound view once the subclass has set up its views.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.raltalor.purple.android.ui.presenter.Presenter;
import com.raltalor.purple.android.ui.presenter.PresenterCallback;
import com.raltalor.purple.android.ui.presenter.PresenterHolder;
import com.raltalor.purple.android.ui.presenter.PresenterHost;

public abstract class PresenterFragment<V, T extends Presenter<V>> extends BaseFragment implements Presentable<V, T> {
    /**
     * Because this is a method reference, the subclass's getPresenter runs only when the holder
     * invokes the callback.
     */
    private final PresenterCallback<T> presenterCallback = this::getPresenter;
    private final PresenterHolder<V, T> presenterHolder = new PresenterHolder<>();
    /**
     * This is null until onAttach runs; onCreate relies on Android calling onAttach first.
     */
    private PresenterHost presenterHost;

    public PresenterFragment() {
    }

    public PresenterFragment(boolean isLoadingModel) {
        super(isLoadingModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenterHolder.onDestroyView();
    }

    public T requirePresenter() {
        // Returns the presenter the holder keeps, without calling getPresenter again here.
        return this.presenterHolder.getPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PresenterHost) {
            this.presenterHost = (PresenterHost) context;
            return;
        }
        // Any context that is not a PresenterHost stops attachment, with a message such as
        // "MyFragment must be attached to an Activity that implements PresenterHost".
        throw new IllegalStateException(String.format("%s must be attached to an Activity that implements %s", getClass().getSimpleName(), PresenterHost.class.getSimpleName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenterHolder.onCreate(this.presenterHost, savedInstanceState, this.presenterCallback);
    }

    @Override
    public void onDestroy() {
        // Here the holder is told before super.onDestroy; in the other callbacks the holder is
        // called after super.
        this.presenterHolder.onDestroy(this.presenterHost);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenterHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenterHolder.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.presenterHolder.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenterHolder.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenterHolder.onStop();
    }

    /**
     * Marked final so the order stays fixed: base setup first, then onViewBound, then the holder
     * receives the bound view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBound(view, savedInstanceState);
        this.presenterHolder.onViewCreated(getBoundView());
    }

    // By default the fragment itself acts as the presenter's view.
    @SuppressWarnings("unchecked")
    public V getBoundView() {
        // The cast is unchecked, so a subclass whose view type V is not the fragment itself must
        // override this method.
        return (V) this;
    }

    /**
     * Empty hook where subclasses can find their views before the presenter receives the bound
     * view.
     */
    protected void onViewBound(View view, Bundle savedInstanceState) {
    }
}
