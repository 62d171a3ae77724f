/*
 * Implements KioskAnalytics, the type of KioskIssueInfoView's issueLauncher field, so an instance
 * can be stored there.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * Opens the kiosk's issues.
 */
public class KioskIssueLauncher implements KioskAnalytics {

    /**
     * Built by KioskIssueLauncherFactory.get, which passes one value from each of its seven
     * providers in this order.
     */
    public KioskIssueLauncher(Application application, KioskSession kioskSession, KioskComponent2 kioskComponent, AppHost appHost, AnalyticsTracker analyticsTracker, KioskPreferences kioskPreferences, KioskLoader kioskLoader) {
    }
}
