/*
 * Shows a themed alert with a fixed title, a fixed message and one OK button, and needs no
 * arguments or injected objects.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;

public class KioskErrorDialog extends BaseDialogFragment {
    /**
     * Holds the simple class name, "KioskErrorDialog".
     */
    public static final String TAG = KioskErrorDialog.class.getSimpleName();

    public static KioskErrorDialog newInstance() {
        return new KioskErrorDialog();
    }

    /**
     * Left empty because onCreateDialog uses only static resources and nothing from the component.
     */
    @Override
    protected void bindItem(ActivityComponent component) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.dialogTheme);
        builder.setTitle(DialogStringRes.dialogTitle);
        builder.setMessage(DialogStringRes.dialogMessage);
        // Because the listener is null, tapping OK only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
