/*
 * Lets Dagger create NotificationHandler from three providers: the issue-state listener, the app
 * config and the content settings. get() asks each provider for one value, in constructor order,
 * and passes them to newInstance(), which calls the constructor. create() builds the factory from
 * providers, and newInstance() is for callers that already hold the objects.
 */
package com.raltalor.purple.android.app.purple.notification;

import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ContentSettings> contentSettingsProvider;

    /**
     * Only stores the providers. Nothing is requested until get() is called, so building the
     * factory does no dependency work.
     */
    public NotificationHandler_Factory(Provider<IssueStateListener> preferenceStoreProvider, Provider<AppConfig> appConfigProvider, Provider<ContentSettings> contentSettingsProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appConfigProvider = appConfigProvider;
        this.contentSettingsProvider = contentSettingsProvider;
    }

    public static NotificationHandler_Factory create(Provider<IssueStateListener> preferenceStoreProvider, Provider<AppConfig> appConfigProvider, Provider<ContentSettings> contentSettingsProvider) {
        return new NotificationHandler_Factory(preferenceStoreProvider, appConfigProvider, contentSettingsProvider);
    }

    public static NotificationHandler newInstance(IssueStateListener preferenceStore, AppConfig appConfig, ContentSettings contentSettings) {
        return new NotificationHandler(preferenceStore, appConfig, contentSettings);
    }

    @Override
    public NotificationHandler get() {
        // Each call yields a new NotificationHandler. The dependencies are new or shared according
        // to each provider's scoping.
        return newInstance(preferenceStoreProvider.get(), appConfigProvider.get(), contentSettingsProvider.get());
    }
}
