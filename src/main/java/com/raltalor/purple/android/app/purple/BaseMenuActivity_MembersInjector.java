/*
 * Fills the three package-private fields of a BaseMenuActivity with one static setter each: the
 * menu manager, the notification handler and the AppEnvironment stored in appStateHandler. The
 * setters are independent, may run in any order and overwrite earlier values.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler;

public final class BaseMenuActivity_MembersInjector {
    public static void injectAppMenuManager(BaseMenuActivity instance, AppMenuManager appMenuManager) {
        instance.appMenuManager = appMenuManager;
    }

    public static void injectNotificationHandler(BaseMenuActivity instance, NotificationHandler notificationHandler) {
        instance.notificationHandler = notificationHandler;
    }

    public static void injectAppStateHandler(BaseMenuActivity instance, AppEnvironment appStateHandler) {
        instance.appStateHandler = appStateHandler;
    }
}
