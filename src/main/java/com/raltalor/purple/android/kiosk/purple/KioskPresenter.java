package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;

/**
 * Downloads the issues that the kiosk's tiles and info views show.
 */
public class KioskPresenter {

    /**
     * Every argument is required by this signature, so the graph must be able to build each one,
     * KioskLoader included.
     */
    public KioskPresenter(KioskSession kioskSession, KioskLoader kioskLoader, KioskComponent2 kioskComponent, PurpleKioskContext purpleKioskContext, KioskSettings kioskSettings, ApplicationCache applicationCache) {
    }
}
