/*
 * Sets OnboardingFragment's kioskContext field by plain assignment, storing the value unchecked,
 * even null.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.kioskcore.KioskContext;

public final class OnboardingFragmentInjector {

    public static void injectKioskContext(OnboardingFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}
