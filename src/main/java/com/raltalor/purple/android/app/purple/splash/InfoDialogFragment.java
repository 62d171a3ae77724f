/*
 * Shows a themed alert that carries only the info message and an OK button that closes it; no
 * arguments are set and nothing is injected.
 */
package com.raltalor.purple.android.app.purple.splash;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;

public class InfoDialogFragment extends BaseDialogFragment {

    public static final String TAG = InfoDialogFragment.class.getSimpleName();

    public static InfoDialogFragment newInstance() {
        return new InfoDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        builder.setMessage(DialogStringRes.INFO_MESSAGE);
        // A null listener gives OK no callback, so the button only closes the alert through the
        // default AlertDialog behaviour.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
