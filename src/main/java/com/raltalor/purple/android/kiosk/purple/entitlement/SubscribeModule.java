/*
 * Supplies a SubscribePresenter by forwarding its nine arguments, in the same order, to the
 * presenter's constructor. SubscribePresenterFactory calls provideSubscribePresenter through its
 * static provide method and rejects a null result. SubscribeFragment passes a new instance of this
 * class to its component builder.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Builds the presenter of the subscribe screen.
 */
public class SubscribeModule {

    /**
     * Returns a new presenter on every call and keeps no state, so repeated calls never share a
     * presenter.
     */
    public SubscribePresenter provideSubscribePresenter(KioskComponent2 kioskComponent, EntitlementManager entitlementManager,
            PurchasesManager purchasesManager, KioskController kioskController, ConnectivityChecker connectivityChecker,
            KioskSession kioskSession, KioskContext kioskContext, KioskFragmentFactory kioskFragmentFactory,
            KioskSettings kioskSettings) {
        return new SubscribePresenter(kioskComponent, entitlementManager, purchasesManager, kioskController,
                connectivityChecker, kioskSession, kioskContext, kioskFragmentFactory, kioskSettings);
    }
}
