/*
 * Static setters that write PreviewFragment's four public fields from a different package, each
 * without checking its argument, so a null is stored as is.
 */
package com.raltalor.purple.android.kiosk.purple.preview;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kiosk.purple.issue.PreviewFragment;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class PreviewFragmentInjector {

    /**
     * The KioskSession is stored in the field named kioskService; a later call replaces it.
     */
    public static void injectKioskService(PreviewFragment instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectKioskContext(PreviewFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectConnectivityChecker(PreviewFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskResources(PreviewFragment instance, KioskSettings kioskResources) {
        instance.kioskResources = kioskResources;
    }
}
