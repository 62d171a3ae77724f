/*
 * Shows a retry prompt for the three status results that can recover: offline, changed locale and
 * unknown. newInstance stores only the response code, as its enum ordinal, in the arguments.
 * onCreate turns that ordinal back into the enum, and onCreateDialog picks the message from it. A
 * retry click reaches the hosting activity only when it implements DialogHost.
 */
package com.raltalor.purple.android.app.purple.status;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;
import com.raltalor.purple.android.core.DialogHost;

public class AppGuardResponseDialogFragment extends BaseDialogFragment {

    public static final String TAG = AppGuardResponseDialogFragment.class.getSimpleName();

    private static final String     ARG_RESPONSE_CODE = "ARG_RESPONSE_CODE";

    private AppGuardResponseCode    responseCode;

    public static AppGuardResponseDialogFragment newInstance(AppGuardResponse response) {
        AppGuardResponseDialogFragment dialogFragment = new AppGuardResponseDialogFragment();
        Bundle args = new Bundle();
        // Storing the ordinal ties saved arguments to the declaration order of
        // AppGuardResponseCode; reordering it would map a recreated dialog to a different code.
        // The URL and config in the response are not kept.
        args.putInt(ARG_RESPONSE_CODE, response.getCode().ordinal());
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        // Each recoverable code gets its own message and the same retry button; the other three
        // codes are not expected here and throw when the dialog is built.
        switch (responseCode) {
            case OFFLINE:
                builder.setMessage(DialogStringRes.OFFLINE_MESSAGE);
                addRetryButton(builder);
                break;
            case LOCALE_CHANGED:
                builder.setMessage(DialogStringRes.LOCALE_CHANGED_MESSAGE);
                addRetryButton(builder);
                break;
            case UNKNOWN:
                builder.setMessage(DialogStringRes.UNKNOWN_MESSAGE);
                addRetryButton(builder);
                break;
            case OK:
            case FORBIDDEN:
            case UPDATE_REQUIRED:
                throw new IllegalStateException();
        }
        return builder.create();
    }

    /**
     * Adds a positive button to the dialog with the title DialogStringRes.RETRY_BUTTON. A click on
     * this button is reported to the hosting activity.
     *
     * @param builder dialog builder to which we will add the retry button
     */
    private void addRetryButton(AlertDialog.Builder builder) {
        builder.setPositiveButton(DialogStringRes.RETRY_BUTTON, (dialog, which) -> onRetryClicked(dialog, which));
    }

    private void onRetryClicked(DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which) {
        FragmentActivity activity = getActivity();
        // When the activity is not a DialogHost, the click reaches no one. Otherwise the host gets
        // this fragment and the value 1, and then the dialog is dismissed.
        if (activity instanceof DialogHost) {
            ((DialogHost) activity).onDialogButtonClicked(this, 1);
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Indexes values() with the stored ordinal; a missing argument yields the default 0 from
        // getInt, which is the first declared constant.
        responseCode = AppGuardResponseCode.values()[getArguments().getInt(ARG_RESPONSE_CODE)];
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
