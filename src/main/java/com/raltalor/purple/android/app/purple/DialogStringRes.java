/*
 * Collects string resource IDs under constant names so dialog code can refer to them without
 * naming R directly. Each constant is a plain alias for one R.string entry, and the private
 * constructor keeps the holder from being instantiated.
 */
package com.raltalor.purple.android.app.purple;

/**
 * String resources of the app's dialogs.
 */
public final class DialogStringRes {

    /**
     * The values are resource IDs, not text; resolve them with getString or pass them to APIs that
     * take a string resource ID.
     */
    public static final int APP_STATUS_MESSAGE = R.string.app_status_message;

    public static final int OFFLINE_MESSAGE = R.string.offline_message;

    public static final int LOCALE_CHANGED_MESSAGE = R.string.locale_changed_message;

    public static final int UNKNOWN_MESSAGE = R.string.unknown_message;

    public static final int RETRY_BUTTON = R.string.retry_button;

    public static final int UPDATE_MESSAGE = R.string.update_message;

    public static final int UPDATE_BUTTON = R.string.update_button;

    public static final int DEFAULT_UPDATE_URL = R.string.default_update_url;

    public static final int EXIT_APP_MESSAGE = R.string.exit_app_message;

    public static final int INFO_MESSAGE = R.string.info_message;

    public static final int PERMISSION_RATIONALE_TITLE = R.string.permission_rationale_title;

    public static final int OK_BUTTON = R.string.ok_button;

    /**
     * From here on the names do not follow the upper-case style used above, so refer to them
     * exactly as spelled.
     */
    public static final int billing_service = R.string.billing_service;

    public static final int issueTitlesKey = R.string.issue_titles_key;

    public static final int sourcesKey = R.string.sources_key;

    public static final int kioskExitPasswordKey = R.string.kiosk_exit_password_key;

    public static final int kioskEntryPasswordKey = R.string.kiosk_entry_password_key;

    public static final int dialogTitle = R.string.dialog_title;

    public static final int dialogMessage = R.string.dialog_message;

    private DialogStringRes() {
    }
}
