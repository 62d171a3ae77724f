/*
 * The KioskPreferences implementation that KioskActionsFactory selects when the environment's
 * catalog API flag is on; KioskActionView and KioskHostView also receive it as a field. It has one
 * constructor, which KioskControllerFactory calls with sixteen collaborators covering the app,
 * session, settings, purchases, entitlement, analytics, caching, catalog data and issue loading.
 */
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
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * The kiosk's controller in Catalog-API mode.
 */
public class KioskController implements KioskPreferences {

    /**
     * Parameter order must match KioskControllerFactory.get(), which passes its resolved providers
     * by position.
     */
    public KioskController(Application application, KioskContext kioskContext, MenuItemHolder menuItemHolder, KioskSession kioskSession, AppSettings appSettings, PurchasesManager purchasesManager, IssueStateListener issueStateListener, KioskComponent2 kioskComponent, EntitlementManager entitlementManager, ActionUrlManager actionUrlManager, AnalyticsTracker analyticsTracker, KioskFragmentFactory kioskFragmentFactory, ApplicationCache applicationCache, CatalogDataSource catalogDataSource, KioskLoader kioskLoader, KioskSettings kioskSettings) {
    }
}
