package com.raltalor.purple.android.app.purple;

/**
 * PLACEHOLDER of issue 3's class (only so that the purchases code compiles on its own branch):
 * on merge, keep issue 3's file and add the billing_service line to it.
 */
public final class DialogStringRes {

    public static final int billing_service = R.string.billing_service;

    private DialogStringRes() {
    }
}
