package com.raltalor.purple.android.app;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;

/**
 * The application and its configuration, as the menu activities receive them.
 */
public class AppEnvironment {
    private final Application application;
    private final AppConfig appConfig;

    /**
     * Keeps the instances it is given as they are; neither is checked for null.
     */
    public AppEnvironment(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
    }
}
