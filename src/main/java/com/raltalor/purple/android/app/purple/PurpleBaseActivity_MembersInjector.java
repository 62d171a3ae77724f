package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

/**
 * Copies provider values into PurpleBaseActivity fields; each static method assigns one field
 * directly, so those fields must stay visible to this package.
 */
public final class PurpleBaseActivity_MembersInjector {
    private final Provider<AppStatusManager> statusProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<AppConfig> configProvider;
    private final Provider<TrackingHandler> trackingProvider;
    private final Provider<AppResourcesManager> statusServiceProvider;
    private final Provider<KioskContext> deviceIdProvider;
    private final Provider<AppStatusChecker> kioskStatusProvider;

    public PurpleBaseActivity_MembersInjector(Provider<AppStatusManager> statusProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AppConfig> configProvider, Provider<TrackingHandler> trackingProvider, Provider<AppResourcesManager> statusServiceProvider, Provider<KioskContext> deviceIdProvider, Provider<AppStatusChecker> kioskStatusProvider) {
        this.statusProvider = statusProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.configProvider = configProvider;
        this.trackingProvider = trackingProvider;
        this.statusServiceProvider = statusServiceProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.kioskStatusProvider = kioskStatusProvider;
    }

    /**
     * Plain field assignment; passing null leaves the field null without complaint.
     */
    public static void injectConfig(PurpleBaseActivity purpleBaseActivity, AppConfig appConfig) {
        purpleBaseActivity.appConfig = appConfig;
    }

    /**
     * Assigns the field resourcesManager, despite the method's name.
     */
    public static void injectStatusService(PurpleBaseActivity purpleBaseActivity, AppResourcesManager appResourcesManager) {
        purpleBaseActivity.resourcesManager = appResourcesManager;
    }

    public static void injectStatus(PurpleBaseActivity purpleBaseActivity, AppStatusManager appStatusManager) {
        purpleBaseActivity.statusManager = appStatusManager;
    }

    public static void injectActionUrlManager(PurpleBaseActivity purpleBaseActivity, ActionUrlManager actionUrlManager) {
        purpleBaseActivity.actionUrlManager = actionUrlManager;
    }

    /**
     * Assigns the field statusChecker, despite the method's name.
     */
    public static void injectKioskStatus(PurpleBaseActivity purpleBaseActivity, AppStatusChecker appStatusChecker) {
        purpleBaseActivity.statusChecker = appStatusChecker;
    }

    /**
     * Assigns the field kioskContext, despite the method's name.
     */
    public static void injectDeviceId(PurpleBaseActivity purpleBaseActivity, KioskContext kioskContext) {
        purpleBaseActivity.kioskContext = kioskContext;
    }

    public static void injectTracking(PurpleBaseActivity purpleBaseActivity, TrackingHandler trackingHandler) {
        purpleBaseActivity.trackingHandler = trackingHandler;
    }
}
