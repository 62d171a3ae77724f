/*
 * Dagger factory for the ReaderSession, which is built from five inputs: the Application, the
 * consent management platform, the DeviceIdManager, the ConfigurationManager and the
 * ContentSettings. The providers are stored at construction and resolved only in get(). get()
 * fetches one value from each, in that order, and passes them to provide(). provide() calls the
 * ReaderSession constructor directly, so each get() yields a new session unless the component
 * scopes the binding.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.session.ReaderSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSessionFactory implements Factory<ReaderSession> {
    private final Provider<Application> applicationProvider;
    private final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;
    private final Provider<DeviceIdManager> deviceIdManagerProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;
    private final Provider<ContentSettings> contentSettingsProvider;

    public ReaderSessionFactory(Provider<Application> applicationProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ContentSettings> contentSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.consentManagementPlatformProvider = consentManagementPlatformProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.contentSettingsProvider = contentSettingsProvider;
    }

    public static ReaderSessionFactory create(Provider<Application> applicationProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ContentSettings> contentSettingsProvider) {
        return new ReaderSessionFactory(applicationProvider, consentManagementPlatformProvider, deviceIdManagerProvider, configurationManagerProvider, contentSettingsProvider);
    }

    /**
     * Needs no provider, so a session can be built from values already at hand. The argument order
     * mirrors the ReaderSession constructor.
     */
    public static ReaderSession provide(Application application, ConsentManagementPlatform consentManagementPlatform, DeviceIdManager deviceIdManager, ConfigurationManager configurationManager, ContentSettings contentSettings) {
        return new ReaderSession(application, consentManagementPlatform, deviceIdManager, configurationManager, contentSettings);
    }

    @Override
    public ReaderSession get() {
        // A provider that throws aborts the build: the providers before it have already been
        // asked, and those after it have not.
        return provide(applicationProvider.get(), consentManagementPlatformProvider.get(), deviceIdManagerProvider.get(), configurationManagerProvider.get(), contentSettingsProvider.get());
    }
}
