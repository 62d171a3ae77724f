/*
 * Gathers the objects a reader's session is built from: the Application, the consent platform, the
 * device id manager, the configuration manager and the content settings.
 */
package com.raltalor.purple.android.session;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.content.ContentSettings;

/**
 * The reader's session.
 */
public class ReaderSession {
    private final Application application;
    private final ConsentManagementPlatform consentManagementPlatform;
    private final DeviceIdManager deviceIdManager;
    private final ConfigurationManager configurationManager;
    private final ContentSettings contentSettings;

    /**
     * Each argument is stored in a final field as given, with no null check and no further work,
     * so constructing a session has no side effects.
     */
    public ReaderSession(Application application, ConsentManagementPlatform consentManagementPlatform, DeviceIdManager deviceIdManager,
            ConfigurationManager configurationManager, ContentSettings contentSettings) {
        this.application = application;
        this.consentManagementPlatform = consentManagementPlatform;
        this.deviceIdManager = deviceIdManager;
        this.configurationManager = configurationManager;
        this.contentSettings = contentSettings;
    }
}
