/*
 * Implements AppMenuManager by keeping, in final fields set once by the constructor, the five
 * objects it is built with: the application, a resources manager, the app config, a Simple XML
 * Serializer and the app coordinator.
 */
package com.raltalor.purple.android.app.purple.menu;

import android.app.Application;

import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

import org.simpleframework.xml.Serializer;

/**
 * The app's menu, read from the app's resources.
 */
public class PurpleAppMenuManager implements AppMenuManager {
    private final Application application;
    private final AppResourcesManager appResourcesManager;
    private final AppConfig appConfig;
    private final Serializer serializer;
    private final AppCoordinator appCoordinator;

    public PurpleAppMenuManager(Application application, AppResourcesManager appResourcesManager, AppConfig appConfig,
            Serializer serializer, AppCoordinator appCoordinator) {
        // Each argument is stored as given, with no null check, so a null shows up only where that
        // field is later read.
        this.application = application;
        this.appResourcesManager = appResourcesManager;
        this.appConfig = appConfig;
        this.serializer = serializer;
        this.appCoordinator = appCoordinator;
    }
}
