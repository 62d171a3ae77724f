/*
 * Assigns ActionUrlView's three package-private fields one at a time, in the same way as
 * ActionUrlActivityInjector. Each value is stored as passed, with no null check.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskSession;

public final class ActionUrlViewInjector {

    public static void injectActionUrlManager(ActionUrlView instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    public static void injectKioskService(ActionUrlView instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectAppHost(ActionUrlView instance, AppHost appHost) {
        instance.appHost = appHost;
    }
}
