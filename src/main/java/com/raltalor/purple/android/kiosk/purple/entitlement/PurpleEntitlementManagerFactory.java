/*
 * Supplies PurpleEntitlementManager to the injection framework by keeping one Provider per
 * constructor argument and calling the constructor in get(). Nothing is cached, so each get()
 * returns a new manager. Reusing a single manager depends on whoever calls get(). The create
 * method and the constructor are interchangeable ways to obtain the factory.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * As a dagger.internal.Factory it is also a javax.inject.Provider of PurpleEntitlementManager.
 */
public final class PurpleEntitlementManagerFactory implements Factory<PurpleEntitlementManager> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    /**
     * Both a Retrofit provider and an EntitlementAPI provider are kept. Each is passed straight
     * through to the constructor, and neither is derived from the other here.
     */
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<EntitlementAPI> entitlementAPIProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;
    private final Provider<AppController> appControllerProvider;
    private final Provider<MetadataManager> metadataManagerProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;

    /**
     * Only assigns fields. No provider is invoked and none is null-checked, so a null provider
     * shows up at get() rather than here.
     */
    public PurpleEntitlementManagerFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<Retrofit> retrofitProvider, Provider<EntitlementAPI> entitlementAPIProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<AppController> appControllerProvider, Provider<MetadataManager> metadataManagerProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<ActionUrlManager> actionUrlManagerProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.retrofitProvider = retrofitProvider;
        this.entitlementAPIProvider = entitlementAPIProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.appControllerProvider = appControllerProvider;
        this.metadataManagerProvider = metadataManagerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
    }

    /**
     * Returns a new factory on each call and does not check its arguments.
     */
    public static PurpleEntitlementManagerFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<Retrofit> retrofitProvider, Provider<EntitlementAPI> entitlementAPIProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<AppController> appControllerProvider, Provider<MetadataManager> metadataManagerProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<ActionUrlManager> actionUrlManagerProvider) {
        return new PurpleEntitlementManagerFactory(kioskComponentProvider, issueStateListenerProvider, retrofitProvider, entitlementAPIProvider, kioskSettingsProvider, appControllerProvider, metadataManagerProvider, networkMonitorProvider, actionUrlManagerProvider);
    }

    @Override
    public PurpleEntitlementManager get() {
        // Each provider is called once per get(), in declaration order from kioskComponentProvider
        // to actionUrlManagerProvider. If, say, networkMonitorProvider throws,
        // actionUrlManagerProvider is never reached and the exception leaves get() before any
        // manager is built.
        return new PurpleEntitlementManager(kioskComponentProvider.get(), issueStateListenerProvider.get(), retrofitProvider.get(), entitlementAPIProvider.get(), kioskSettingsProvider.get(), appControllerProvider.get(), metadataManagerProvider.get(), networkMonitorProvider.get(), actionUrlManagerProvider.get());
    }
}
