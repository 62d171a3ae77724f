/*
 * Implements KioskPreferences, so it can fill a field of that type, such as KioskMenuFragment's
 * kioskActions. LegacyKioskControllerFactory builds it from sixteen collaborators, from the
 * catalog query client, application cache and event bus through to the entitlement and purchases
 * managers and the menu item holder.
 */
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
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * The kiosk's controller of the legacy (non Catalog-API) mode.
 */
public class LegacyKioskController implements KioskPreferences {

    /**
     * KioskLoader and KioskFragmentFactory come from this package, and KioskContext is the same
     * context type that KioskResourcesFactory and MetadataManagerFactory read settings and
     * metadata from.
     */
    public LegacyKioskController(CatalogQueryClient catalogQueryClient, ApplicationCache applicationCache, KioskEventBus kioskEventBus, Application application, KioskSession kioskSession, AppSettings appSettings, AnalyticsTracker analyticsTracker, KioskLoader kioskLoader, KioskSettings kioskSettings, KioskContext kioskContext, ActionUrlManager actionUrlManager, EntitlementManager entitlementManager, PurchasesManager purchasesManager, KioskComponent2 kioskComponent, KioskFragmentFactory kioskFragmentFactory, MenuItemHolder menuItemHolder) {
    }
}
