package com.raltalor.purple.android.app.purple.splash;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.purple.PurpleBaseActivity;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;

/**
 * The launcher screen.
 */
public class SplashActivity extends PurpleBaseActivity {
    AnalyticsTracker analyticsTracker;
    ConsentManagementPlatform consentManagementPlatform;
    AppStatusChecker appStatusChecker;
}
