/*
 * Groups four fixed int ids, named for the splash layout, title, icon and message, in a holder
 * that cannot be instantiated.
 */
package com.raltalor.purple.android.app.purple;

public final class PurpleStyleIds {
    public static final int splashLayoutId = 2132148225;
    public static final int splashTitleId = 2132148226;
    public static final int splashIconId = 2132148227;
    public static final int splashMessageId = 2132148228;

    private PurpleStyleIds() {
    }
}
