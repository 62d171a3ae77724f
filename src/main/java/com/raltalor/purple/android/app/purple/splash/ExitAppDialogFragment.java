/*
 * Shows a themed alert with the exit message whose only button closes the hosting activity.
 * newInstance attaches an empty argument bundle, and inject is empty because the fragment has no
 * injected fields.
 */
package com.raltalor.purple.android.app.purple.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;

public class ExitAppDialogFragment extends BaseDialogFragment {

    public static final String TAG = ExitAppDialogFragment.class.getSimpleName();

    public static ExitAppDialogFragment newInstance() {
        ExitAppDialogFragment dialogFragment = new ExitAppDialogFragment();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        builder.setMessage(getString(DialogStringRes.EXIT_APP_MESSAGE));
        // The lambda forwards to onOkClicked, which ignores both the dialog and the button index.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onOkClicked(dialog, which));
        return builder.create();
    }

    private void onOkClicked(@SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which) {
        // No explicit dismiss is made here, unlike AppStatusDialogFragment; the alert goes away as
        // the activity finishes.
        getActivity().finish();
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
