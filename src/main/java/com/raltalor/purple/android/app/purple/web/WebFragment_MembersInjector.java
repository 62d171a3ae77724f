/*
 * Sets the two package-private fields of a WebFragment, the kiosk context and the connectivity
 * checker, by direct assignment. It must stay in WebFragment's package to reach them.
 */
package com.raltalor.purple.android.app.purple.web;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class WebFragment_MembersInjector {
    public static void injectKioskContext(WebFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectConnectivityChecker(WebFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
