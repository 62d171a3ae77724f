package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskControllerFactory {

    public static Factory<KioskController> create(Provider<Application> application, Provider<KioskContext> kioskContext, Provider<MenuItemHolder> menuItemHolder, Provider<KioskSession> kioskSession, Provider<AppSettings> appSettings, Provider<PurchasesManager> purchasesManager, Provider<IssueStateListener> issueStateListener, Provider<KioskComponent2> kioskComponent, Provider<EntitlementManager> entitlementManager, Provider<ActionUrlManager> actionUrlManager, Provider<AnalyticsTracker> analyticsTracker, Provider<KioskFragmentFactory> kioskFragmentFactory, Provider<ApplicationCache> applicationCache, Provider<CatalogDataSource> catalogDataSource, Provider<KioskLoader> kioskLoader, Provider<KioskSettings> kioskSettings) {
        return () -> new KioskController(application.get(), kioskContext.get(), menuItemHolder.get(), kioskSession.get(), appSettings.get(), purchasesManager.get(), issueStateListener.get(), kioskComponent.get(), entitlementManager.get(), actionUrlManager.get(), analyticsTracker.get(), kioskFragmentFactory.get(), applicationCache.get(), catalogDataSource.get(), kioskLoader.get(), kioskSettings.get());
    }
}
