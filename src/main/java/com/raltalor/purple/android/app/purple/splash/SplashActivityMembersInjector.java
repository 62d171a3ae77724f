/*
 * Holds providers for the dependencies of SplashActivity and offers static setters that write
 * three ready instances straight into its fields. The constructor only stores the ten providers.
 * The setters take resolved objects, not providers, so a caller gets each value itself and passes
 * it in. SplashActivity's fields must stay visible to this package for these direct writes to
 * compile.
 */
package com.raltalor.purple.android.app.purple.splash;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

public final class SplashActivityMembersInjector {
    private final Provider<AppStatusManager>         statusManagerProvider;

    private final Provider<ActionUrlManager>         actionUrlManagerProvider;

    private final Provider<AppConfig>                appConfigProvider;

    private final Provider<TrackingHandler>          trackerProvider;

    private final Provider<AppResourcesManager>      appResourcesManagerProvider;

    private final Provider<KioskContext>             kioskContextProvider;

    /**
     * Two providers share the AppStatusChecker type, so the compiler cannot catch a swap of these
     * two constructor arguments; the caller's order alone decides which field holds which.
     */
    private final Provider<AppStatusChecker>      responseHandlerProvider;

    private final Provider<AnalyticsTracker>         analyticsProvider;

    private final Provider<ConsentManagementPlatform>         consentManagerProvider;

    private final Provider<AppStatusChecker> secondResponseHandlerProvider;

    public SplashActivityMembersInjector(
            Provider<AppStatusManager> statusManagerProvider,
            Provider<ActionUrlManager> actionUrlManagerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<TrackingHandler> trackerProvider,
            Provider<AppResourcesManager> appResourcesManagerProvider,
            Provider<KioskContext> kioskContextProvider,
            Provider<AppStatusChecker> responseHandlerProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ConsentManagementPlatform> consentManagerProvider,
            Provider<AppStatusChecker> secondResponseHandlerProvider) {
        this.statusManagerProvider = statusManagerProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.trackerProvider = trackerProvider;
        this.appResourcesManagerProvider = appResourcesManagerProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.secondResponseHandlerProvider = secondResponseHandlerProvider;
    }

    /**
     * Overwrites analyticsTracker on the given activity with no null check; a later call replaces
     * the earlier value.
     */
    public static void injectAnalytics(
            SplashActivity instance,
            AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    /**
     * Same pattern as injectAnalytics, setting consentManagementPlatform on the activity.
     */
    public static void injectConsentManager(
            SplashActivity instance,
            ConsentManagementPlatform consentManager) {
        instance.consentManagementPlatform = consentManager;
    }

    /**
     * The parameter is named responseHandler but the value goes into appStatusChecker; whichever
     * AppStatusChecker instance the caller passes is the one the activity uses.
     */
    public static void injectResponseHandler(
            SplashActivity instance,
            AppStatusChecker responseHandler) {
        instance.appStatusChecker = responseHandler;
    }
}
