package com.raltalor.purple.android.app.purple;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.app.tracking.TrackingHandler;

/**
 * Base of the app's fragments: injects the fragment from its activity's component when attached.
 */
public abstract class BaseFragment extends Fragment {
    TrackingHandler trackingHandler;
    ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // The host must implement HasPurpleActivityComponent or this throws ClassCastException.
        // Injection happens before super.onAttach, so the fields are set when the base attach
        // logic runs.
        inject(((HasPurpleActivityComponent) context).getPurpleActivityComponent());
        super.onAttach(context);
    }

    protected abstract void inject(AppComponent appComponent);
}
