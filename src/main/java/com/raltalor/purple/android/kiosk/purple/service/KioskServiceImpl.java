/*
 * Declares the KioskSession implementation, which is constructed from nine kiosk services.
 */
package com.raltalor.purple.android.kiosk.purple.service;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.content.IssueContentSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

/**
 * The kiosk's service.
 */
public class KioskServiceImpl implements KioskSession {

    /**
     * KioskServiceImplFactory passes the nine services in this order. The nine types all differ,
     * so a reordered call fails to compile unless one type is assignable to another.
     */
    public KioskServiceImpl(ContentManager contentManager, EntitlementManager entitlementManager, PurchasesManager purchasesManager, KioskComponent2 kioskComponent, AppHost appHost, KioskSettings kioskSettings, KioskLoader kioskLoader, ConnectivityChecker connectivityChecker, IssueContentSource issueContentSource) {
    }
}
