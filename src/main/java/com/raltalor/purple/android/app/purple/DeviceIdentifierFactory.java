/*
 * Builds a DeviceIdentifierProvider from an Application, an IssueStateListener and a
 * MetadataManager, each taken from its provider when get() runs. Unlike the other factories here,
 * the provide method calls the constructor directly instead of going through AppModule. It needs
 * no null check because a constructor cannot return null.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdentifierFactory implements Factory<DeviceIdentifierProvider> {
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the IssueStateListener through which DeviceIdentifierProvider reads and writes its
     * stored fallback device id.
     */
    private final Provider<IssueStateListener> storeProvider;
    private final Provider<MetadataManager> metadataManagerProvider;

    public DeviceIdentifierFactory(Provider<Application> applicationProvider, Provider<IssueStateListener> storeProvider, Provider<MetadataManager> metadataManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
        this.metadataManagerProvider = metadataManagerProvider;
    }

    public static DeviceIdentifierFactory create(Provider<Application> applicationProvider, Provider<IssueStateListener> storeProvider, Provider<MetadataManager> metadataManagerProvider) {
        return new DeviceIdentifierFactory(applicationProvider, storeProvider, metadataManagerProvider);
    }

    public static DeviceIdentifierProvider provideDeviceIdentifier(Application application, IssueStateListener issueStateListener, MetadataManager metadataManager) {
        // Each call constructs a new DeviceIdentifierProvider with its own empty id cache.
        return new DeviceIdentifierProvider(application, issueStateListener, metadataManager);
    }

    @Override
    public DeviceIdentifierProvider get() {
        return provideDeviceIdentifier(applicationProvider.get(), storeProvider.get(), metadataManagerProvider.get());
    }
}
