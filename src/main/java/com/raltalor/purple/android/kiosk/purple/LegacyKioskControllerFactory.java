package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyKioskControllerFactory {

    public static Factory<LegacyKioskController> create(Provider<CatalogQueryClient> catalogQueryClient, Provider<ApplicationCache> applicationCache, Provider<KioskEventBus> kioskEventBus, Provider<Application> application, Provider<KioskSession> kioskSession, Provider<AppSettings> appSettings, Provider<AnalyticsTracker> analyticsTracker, Provider<KioskLoader> kioskLoader, Provider<KioskSettings> kioskSettings, Provider<KioskContext> kioskContext, Provider<ActionUrlManager> actionUrlManager, Provider<EntitlementManager> entitlementManager, Provider<PurchasesManager> purchasesManager, Provider<KioskComponent2> kioskComponent, Provider<KioskFragmentFactory> kioskFragmentFactory, Provider<MenuItemHolder> menuItemHolder) {
        return () -> new LegacyKioskController(catalogQueryClient.get(), applicationCache.get(), kioskEventBus.get(), application.get(), kioskSession.get(), appSettings.get(), analyticsTracker.get(), kioskLoader.get(), kioskSettings.get(), kioskContext.get(), actionUrlManager.get(), entitlementManager.get(), purchasesManager.get(), kioskComponent.get(), kioskFragmentFactory.get(), menuItemHolder.get());
    }
}
