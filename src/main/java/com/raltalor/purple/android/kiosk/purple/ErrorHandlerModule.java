package com.raltalor.purple.android.kiosk.purple;

/**
 * Chooses the kiosk's fragments by the environment's flags.
 */
public class ErrorHandlerModule {

    /**
     * Returns a new KioskFragmentProvider on every call, built on the given component.
     */
    public KioskFragmentFactory provideKioskErrorHandler(KioskComponent2 kioskComponent) {
        return new KioskFragmentProvider(kioskComponent);
    }
}
