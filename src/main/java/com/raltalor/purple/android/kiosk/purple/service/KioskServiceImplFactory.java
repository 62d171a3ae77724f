package com.raltalor.purple.android.kiosk.purple.service;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.content.IssueContentSource;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskServiceImplFactory {

    public static Factory<KioskServiceImpl> create(Provider<ContentManager> contentManager, Provider<EntitlementManager> entitlementManager, Provider<PurchasesManager> purchasesManager, Provider<KioskComponent2> kioskComponent, Provider<AppHost> appHost, Provider<KioskSettings> kioskSettings, Provider<KioskLoader> kioskLoader, Provider<ConnectivityChecker> connectivityChecker, Provider<IssueContentSource> issueContentSource) {
        return () -> new KioskServiceImpl(contentManager.get(), entitlementManager.get(), purchasesManager.get(), kioskComponent.get(), appHost.get(), kioskSettings.get(), kioskLoader.get(), connectivityChecker.get(), issueContentSource.get());
    }
}
