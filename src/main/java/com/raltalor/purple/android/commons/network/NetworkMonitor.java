/*
 * Declares one class, whose only member is a constructor taking the application, kiosk context,
 * client info and kiosk component.
 */
package com.raltalor.purple.android.commons.network;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;

/**
 * The kiosk's network configuration.
 */
public class NetworkMonitor {

    public NetworkMonitor(Application application, PurpleKioskContext purpleKioskContext, ClientInfo clientInfo, KioskComponent2 kioskComponent) {
    }
}
