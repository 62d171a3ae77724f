/*
 * Two static setters, one per AppMenuFragment field. Each writes only its own field as given, null
 * included, so they can run in either order.
 */
package com.raltalor.purple.android.app.purple.menu;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

public final class AppMenuFragment_MembersInjector {
    public static void injectAppResourcesManager(AppMenuFragment instance, AppResourcesManager appResourcesManager) {
        instance.appResourcesManager = appResourcesManager;
    }

    public static void injectActionUrlManager(AppMenuFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }
}
