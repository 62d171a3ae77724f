/*
 * Shows the update-required alert, and on its button opens an update page and finishes the hosting
 * activity. The optional URL arrives through the arguments and is read in onCreate.
 * AppStatusManager and AppConfig come through inject. The click handler checks the config flag
 * first, then the URL, then falls back to the store intent.
 */
package com.raltalor.purple.android.app.purple.status;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;
import com.raltalor.purple.android.app.purple.DialogStringRes;
import com.raltalor.purple.android.app.purple.DialogStyleRes;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import javax.inject.Inject;

/**
 * This fragment informs the user about a required update.
 *
 * On confirmation it opens the default update URL, the update URL from the arguments or the
 * store page provided by {@link AppStatusManager}.
 */
public class UpdateDialogFragment extends BaseDialogFragment {

    public static final String  TAG = UpdateDialogFragment.class.getSimpleName();

    private static final String ARG_UPDATE_URL  = "UPDATE_URL";

    @Inject
    AppStatusManager            appStatusManager;

    @Inject
    AppConfig                   appConfig;

    private String              updateUrl;

    public static UpdateDialogFragment newInstance(String updateUrl) {
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UPDATE_URL, updateUrl);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), DialogStyleRes.THEME);
        builder.setMessage(getString(DialogStringRes.UPDATE_MESSAGE));
        builder.setPositiveButton(DialogStringRes.UPDATE_BUTTON, (dialog, which) -> onUpdateClicked(dialog, which));
        return builder.create();
    }

    private void onUpdateClicked(DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which) {
        dialog.dismiss();
        Intent intent;
        // The config flag takes priority: when it is set, the built-in update URL string is opened
        // even if a URL was passed in.
        if (appConfig.useDefaultUpdateUrl()) {
            String defaultUpdateUrl = getString(DialogStringRes.DEFAULT_UPDATE_URL);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultUpdateUrl));
        } else {
            // isEmpty covers both null and the empty string. For example, updateRequired(null)
            // after an unreadable error body, or the "" default that AppStatusManager reads for a
            // cached 426 with no stored URL, both lead to the store intent.
            if (TextUtils.isEmpty(updateUrl)) {
                intent = appStatusManager.getStoreIntent();
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
            }
        }
        // The intent starts before the activity finishes; startActivity throws
        // ActivityNotFoundException if nothing on the device can handle the URL.
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Fills appStatusManager and appConfig, which must be set before a click because
        // onUpdateClicked reads both.
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateUrl = getArguments().getString(ARG_UPDATE_URL);
    }
}
