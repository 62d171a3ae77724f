/*
 * Shows a themed alert with the app status message; pressing OK dismisses the alert and then
 * finishes the hosting activity. No arguments are set and there are no injected fields.
 */
package com.raltalor.purple.android.app.purple.status;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;

public class AppStatusDialogFragment extends BaseDialogFragment {

    public static final String TAG = AppStatusDialogFragment.class.getSimpleName();

    public static AppStatusDialogFragment newInstance() {
        return new AppStatusDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        builder.setMessage(DialogStringRes.APP_STATUS_MESSAGE);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onOkClicked(dialog, which));
        return builder.create();
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        // Dismiss runs before finish, so the dialog is closed explicitly rather than left to the
        // activity's teardown.
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
