/*
 * Static setters for PurpleApplication: each one writes a single value into the same-named public
 * field of the given instance. These fields have to be public lateinit vars for the setters to
 * reach them, because the platform, not the graph, constructs the Application, so values can only
 * arrive after the object exists. Any order of calls gives the same result, since each setter
 * touches one field only.
 */
package com.raltalor.purple.android;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.purple.ShareHandler;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler;
import com.raltalor.purple.android.app.purple.push.PurplePushListener;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.presenter.PresenterManager;
import com.raltalor.purple.android.session.ReaderSession;

import javax.inject.Provider;

public final class PurpleApplication_MembersInjector {
    /**
     * Writes the backing field directly with no null check, so a null here leaves the lateinit
     * field reading as uninitialized.
     */
    public static void injectAnalyticsTracker(PurpleApplication instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * No instance is requested here, because the field keeps the provider itself.
     */
    public static void injectAppConfig(PurpleApplication instance, Provider<AppConfig> appConfig) {
        instance.appConfig = appConfig;
    }

    /**
     * onCreate hands this provider to InitializeDeviceIdManager, so it has to be set before the
     * task list is built.
     */
    public static void injectDeviceIdManager(PurpleApplication instance, Provider<DeviceIdManager> deviceIdManager) {
        instance.deviceIdManager = deviceIdManager;
    }

    public static void injectAppStatusManager(PurpleApplication instance, Provider<AppStatusManager> appStatusManager) {
        instance.appStatusManager = appStatusManager;
    }

    public static void injectAppResourcesManager(PurpleApplication instance, Provider<AppResourcesManager> appResourcesManager) {
        instance.appResourcesManager = appResourcesManager;
    }

    public static void injectPresenterManager(PurpleApplication instance, Provider<PresenterManager> presenterManager) {
        instance.presenterManager = presenterManager;
    }

    public static void injectDeviceIdentifier(PurpleApplication instance, Provider<DeviceIdentification> deviceIdentifier) {
        instance.deviceIdentifier = deviceIdentifier;
    }

    public static void injectPushManager(PurpleApplication instance, Provider<PushManager> pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectContentSettings(PurpleApplication instance, Provider<ContentSettings> contentSettings) {
        instance.contentSettings = contentSettings;
    }

    /**
     * Unlike the Provider fields, this stores a ready instance that onCreate passes straight to
     * InitializeKioskModule.
     */
    public static void injectKioskContext(PurpleApplication instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectShareHandler(PurpleApplication instance, ShareHandler shareHandler) {
        instance.shareHandler = shareHandler;
    }

    public static void injectPurplePushListener(PurpleApplication instance, PurplePushListener purplePushListener) {
        instance.purplePushListener = purplePushListener;
    }

    public static void injectNotificationHandler(PurpleApplication instance, NotificationHandler notificationHandler) {
        instance.notificationHandler = notificationHandler;
    }

    public static void injectDynamicConfigManager(PurpleApplication instance, PurpleDynamicConfigManager dynamicConfigManager) {
        instance.dynamicConfigManager = dynamicConfigManager;
    }

    public static void injectReaderSession(PurpleApplication instance, ReaderSession readerSession) {
        instance.readerSession = readerSession;
    }
}
