package com.raltalor.purple.android.kioskcore;

import com.raltalor.purple.android.kiosk.purple.KioskLoader;

/**
 * The kiosk as the app sees it.
 */
public interface KioskContext {

    /** Builds the kiosk module; the outcome goes to the initialization listener. */
    void initialize();

    /** Reports the outcome of {@link #initialize()} exactly once, at once if it is known already. */
    void registerInitializationListener(KioskListener listener);

    KioskMode kioskMode();

    KioskLoader getKioskLoader();

    KioskPreferences getKioskPreferences();

    interface KioskListener {

        void onComplete();

        void onError(Exception e);
    }
}
