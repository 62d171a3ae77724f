/*
 * Assigns collaborators into the fields of a PurpleBaseActivity, with one static method per field,
 * and each method is a plain write with no null check. The constructor keeps seven providers, one
 * per injected type. The static methods take their values as arguments rather than reading those
 * providers, so a caller fetches each value and calls the matching method itself. The writes are
 * independent and may run in any order; repeating one simply overwrites the field.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector {
    private final Provider<AppStatusManager> statusProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<TrackingHandler> trackingProvider;
    /**
     * Despite its name, this provider supplies the AppResourcesManager that
     * injectAppResourcesManager writes into resourcesManager.
     */
    private final Provider<AppResourcesManager> statusServiceProvider;
    /**
     * Despite its name, this provider supplies a KioskContext, not a device id.
     */
    private final Provider<KioskContext> deviceIdProvider;
    /**
     * Despite its name, this provider supplies the AppStatusChecker stored in statusChecker.
     */
    private final Provider<AppStatusChecker> kioskStatusProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is created when the injector
     * is built.
     */
    public BaseAppActivity_MembersInjector(Provider<AppStatusManager> statusProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AppConfig> configProvider, Provider<TrackingHandler> trackingProvider, Provider<AppResourcesManager> statusServiceProvider, Provider<KioskContext> deviceIdProvider, Provider<AppStatusChecker> kioskStatusProvider) {
        this.statusProvider = statusProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.configProvider = configProvider;
        this.trackingProvider = trackingProvider;
        this.statusServiceProvider = statusServiceProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.kioskStatusProvider = kioskStatusProvider;
    }

    /**
     * Writes the field directly, so appConfig must stay accessible from this package; making it
     * private would break compilation here.
     */
    public static void injectAppConfig(PurpleBaseActivity purpleBaseActivity, AppConfig appConfig) {
        purpleBaseActivity.appConfig = appConfig;
    }

    /**
     * Assigns the field resourcesManager.
     */
    public static void injectAppResourcesManager(PurpleBaseActivity purpleBaseActivity, AppResourcesManager appResourcesManager) {
        purpleBaseActivity.resourcesManager = appResourcesManager;
    }

    public static void injectAppStatusManager(PurpleBaseActivity purpleBaseActivity, AppStatusManager appStatusManager) {
        purpleBaseActivity.statusManager = appStatusManager;
    }

    public static void injectActionUrlManager(PurpleBaseActivity purpleBaseActivity, ActionUrlManager actionUrlManager) {
        purpleBaseActivity.actionUrlManager = actionUrlManager;
    }

    /**
     * Assigns the field statusChecker.
     */
    public static void injectAppStatusChecker(PurpleBaseActivity purpleBaseActivity, AppStatusChecker appStatusChecker) {
        purpleBaseActivity.statusChecker = appStatusChecker;
    }

    /**
     * Assigns the field kioskContext.
     */
    public static void injectKioskContext(PurpleBaseActivity purpleBaseActivity, KioskContext kioskContext) {
        purpleBaseActivity.kioskContext = kioskContext;
    }

    public static void injectTrackingHandler(PurpleBaseActivity purpleBaseActivity, TrackingHandler trackingHandler) {
        purpleBaseActivity.trackingHandler = trackingHandler;
    }
}
