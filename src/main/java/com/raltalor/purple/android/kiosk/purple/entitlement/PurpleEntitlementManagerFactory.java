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

public final class PurpleEntitlementManagerFactory {

    public static Factory<PurpleEntitlementManager> create(Provider<KioskComponent2> kioskComponent, Provider<IssueStateListener> issueStateListener, Provider<Retrofit> retrofit, Provider<EntitlementAPI> entitlementAPI, Provider<KioskSettings> kioskSettings, Provider<AppController> appController, Provider<MetadataManager> metadataManager, Provider<NetworkMonitor> networkMonitor, Provider<ActionUrlManager> actionUrlManager) {
        return () -> new PurpleEntitlementManager(kioskComponent.get(), issueStateListener.get(), retrofit.get(), entitlementAPI.get(), kioskSettings.get(), appController.get(), metadataManager.get(), networkMonitor.get(), actionUrlManager.get());
    }
}
