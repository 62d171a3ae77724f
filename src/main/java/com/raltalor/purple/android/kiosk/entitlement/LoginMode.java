package com.raltalor.purple.android.kiosk.entitlement;

/**
 * What the sign-in screen is opened for.
 */
public enum LoginMode {
    /**
     * The only constant, so a when over LoginMode has this single case.
     */
    SIGN_IN
}
