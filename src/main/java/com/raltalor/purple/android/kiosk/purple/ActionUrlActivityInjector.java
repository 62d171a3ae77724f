/*
 * Writes the three package-private injected fields of ActionUrlActivity, with one static setter
 * per field. Each value is stored exactly as passed, null included.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskSession;

public final class ActionUrlActivityInjector {

    public static void injectActionUrlManager(ActionUrlActivity instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    public static void injectKioskService(ActionUrlActivity instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectAppHost(ActionUrlActivity instance, AppHost appHost) {
        instance.appHost = appHost;
    }
}
