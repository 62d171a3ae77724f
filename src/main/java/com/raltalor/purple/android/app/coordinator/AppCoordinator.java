/*
 * Holds the AppConfig it is built with, and AppCoordinatorFactory builds it from the graph's
 * AppConfig.
 */
package com.raltalor.purple.android.app.coordinator;

import com.raltalor.purple.android.app.purple.config.AppConfig;

/**
 * Coordinates the app's screens.
 */
public class AppCoordinator {
    private final AppConfig appConfig;

    public AppCoordinator(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
