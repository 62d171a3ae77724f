/*
 * Reports whether the device has a connection at the moment, from the connectivity manager's
 * active network.
 */
package com.raltalor.purple.android.commons.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectivityChecker {

    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager, Context context) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, giving false; a network that is only connecting
        // is not connected and also gives false.
        return info != null && info.isConnected();
    }
}
