/*
 * Dynamic configuration manager built from the application and the app resources manager. The
 * constructor sets each once in a final field, and PurpleDynamicConfigManager_Factory creates it
 * from providers of both.
 */
package com.raltalor.purple.android.app.purple.config;

import android.app.Application;

import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

/**
 * Configuration that the app's resource file can change.
 */
public class PurpleDynamicConfigManager implements DynamicConfigManager {
    private final Application application;
    private final AppResourcesManager appResourcesManager;

    public PurpleDynamicConfigManager(Application application, AppResourcesManager appResourcesManager) {
        this.application = application;
        this.appResourcesManager = appResourcesManager;
    }
}
