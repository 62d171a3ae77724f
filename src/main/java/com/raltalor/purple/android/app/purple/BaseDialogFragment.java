package com.raltalor.purple.android.app.purple;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: injects the dialog from its activity's component when attached.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // The host context must implement HasPurpleActivityComponent, or this cast throws
        // ClassCastException. Fields are filled before super.onAttach runs.
        inject(((HasPurpleActivityComponent) context).getPurpleActivityComponent());
        super.onAttach(context);
    }

    protected abstract void inject(AppComponent appComponent);
}
