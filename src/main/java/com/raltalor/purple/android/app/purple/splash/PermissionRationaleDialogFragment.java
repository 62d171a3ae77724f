/*
 * Shows a titled alert explaining why a permission is needed, with the message taken from a
 * serialized PermissionException. newInstance puts the exception in the arguments and onCreate
 * reads it back into the field. onCreateDialog, which the fragment lifecycle calls after onCreate,
 * builds the text from it, and getRationale hands the same object to callers.
 */
package com.raltalor.purple.android.app.purple.splash;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.exceptions.PermissionException;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;

public class PermissionRationaleDialogFragment extends BaseDialogFragment {

    public static final String TAG = PermissionRationaleDialogFragment.class.getSimpleName();
    private static final String ARG_RATIONALE = "ARG_RATIONALE";

    public static PermissionRationaleDialogFragment newInstance(PermissionException rationale) {
        PermissionRationaleDialogFragment dialogFragment = new PermissionRationaleDialogFragment();
        Bundle args = new Bundle();
        // Keeping the rationale in the arguments bundle lets it survive fragment recreation,
        // because the arguments are restored with the fragment.
        args.putSerializable(ARG_RATIONALE, rationale);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private PermissionException rationale;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        builder.setTitle(DialogStringRes.PERMISSION_RATIONALE_TITLE);
        // Relies on onCreate having filled rationale; a null passed to newInstance would throw a
        // NullPointerException here.
        builder.setMessage(rationale.getRationaleMessage());
        builder.setPositiveButton(DialogStringRes.OK_BUTTON, null);
        return builder.create();
    }

    public PermissionException getRationale() {
        return rationale;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rationale = (PermissionException) getArguments().getSerializable(ARG_RATIONALE);
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
