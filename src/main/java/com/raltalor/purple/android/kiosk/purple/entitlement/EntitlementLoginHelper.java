/*
 * Constructed from nine collaborators: kiosk component, entitlement manager, purchases manager,
 * preferences, connectivity checker, session, kiosk context, fragment factory and settings.
 * EntitlementLoginHelperFactory creates one on each get() call by pulling every argument from its
 * own Provider, and EntitlementFragment holds a Provider of this type.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * Signs the user in through the entitlement flow.
 */
public class EntitlementLoginHelper {

    public EntitlementLoginHelper(KioskComponent2 kioskComponent, EntitlementManager entitlementManager, PurchasesManager purchasesManager, KioskPreferences kioskPreferences, ConnectivityChecker connectivityChecker, KioskSession kioskSession, KioskContext kioskContext, KioskFragmentFactory kioskFragmentFactory, KioskSettings kioskSettings) {
    }
}
