package com.raltalor.purple.android.commons.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * PLACEHOLDER of issue 3's class (only so that the purchases code compiles on its own branch):
 * on merge, keep issue 3's file.
 */
public class ConnectivityChecker {

    public ConnectivityChecker(ConnectivityManager connectivityManager, Context context) {
    }
}
