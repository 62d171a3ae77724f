package com.raltalor.purple.android.app.purple;

/**
 * Style resources of the app's dialogs.
 */
public final class DialogStyleRes {

    public static final int THEME = R.style.PurpleDialog;

    /**
     * Holds the same resource id as THEME, so either name gives the same style.
     */
    public static final int dialogTheme = R.style.PurpleDialog;

    private DialogStyleRes() {
    }
}
