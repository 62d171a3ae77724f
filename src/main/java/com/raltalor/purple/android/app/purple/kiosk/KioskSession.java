package com.raltalor.purple.android.app.purple.kiosk;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;

/**
 * What the app hands to the kiosk module when it starts it.
 */
public class KioskSession {

    private final Application application;

    private final AppConfig appConfig;

    public KioskSession(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
    }

    /**
     * Returns the Application passed to the constructor. The field is final and never replaced.
     */
    public Application getApplication() {
        return application;
    }
}
