package com.raltalor.purple.android.app.purple.status;

/**
 * Result codes of the app status check. The ordinal is stored in dialog arguments, so the order
 * stays fixed.
 */
public enum AppGuardResponseCode {
    /**
     * Add new codes only at the end, because reordering would change the meaning of stored
     * ordinals.
     */
    UPDATE_REQUIRED,
    FORBIDDEN,
    OFFLINE,
    LOCALE_CHANGED,
    OK,
    UNKNOWN
}
