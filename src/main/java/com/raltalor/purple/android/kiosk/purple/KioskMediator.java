/*
 * Built from the Application alone, by KioskNotificationsFactory.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

/**
 * The kiosk's notifications.
 */
public class KioskMediator {

    public KioskMediator(Application application) {
    }
}
