package com.raltalor.purple.android.app.purple;

/**
 * String resource ids for error dialogs; the values must stay in sync with the generated resource
 * table.
 */
public final class PurpleStringIds {
    public static final int errorTitleId = 2132213763;
    public static final int errorMessageId = 2132213764;

    private PurpleStringIds() {
    }
}
