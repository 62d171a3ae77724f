package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the kiosk's dialogs: binds the dialog to its activity's component when attached.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach, so bindItem comes first; the context must implement
        // HasKioskActivityComponent.
        bindItem(((HasKioskActivityComponent) context).getKioskActivityComponent());
        super.onAttach(context);
    }

    protected abstract void bindItem(ActivityComponent component);
}
