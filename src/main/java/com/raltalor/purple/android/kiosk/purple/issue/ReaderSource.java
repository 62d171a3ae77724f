package com.raltalor.purple.android.kiosk.purple.issue;

/**
 * Where the reader was opened from.
 */
public enum ReaderSource {
    /**
     * Enums serialize by constant name, so renaming KIOSK breaks restoring saved arguments.
     */
    KIOSK
}
