/*
 * A base for kiosk fragments that, on attach, hands the activity's component to the subclass's
 * bindItem before the framework's own attach work runs.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.app.purple.ViewModelFactory;

/**
 * Base of the kiosk's fragments: binds the fragment to its activity's component when attached.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set once in the constructor; the no-argument constructor leaves it false.
     */
    protected final boolean isLoadingModel;

    /**
     * These two fields are filled by BaseFragmentInjector, not by this class.
     */
    FragmentService fragmentService;
    ViewModelFactory viewModelFactory;

    public BaseFragment() {
        this(false);
    }

    public BaseFragment(boolean isLoadingModel) {
        this.isLoadingModel = isLoadingModel;
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement HasKioskActivityComponent or the cast throws ClassCastException.
        // bindItem receives whatever getKioskActivityComponent returns at this moment.
        bindItem(((HasKioskActivityComponent) context).getKioskActivityComponent());
        super.onAttach(context);
    }

    protected abstract void bindItem(ActivityComponent component);
}
