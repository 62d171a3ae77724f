/*
 * Subscription screen whose kiosk controller, kiosk component, purchases manager, event bus and
 * connectivity checker arrive through package-private fields. bindItem hands the fragment to
 * ActivityComponent.inject, and SubscriptionFragmentInjector has the setters that write each
 * field.
 */
package com.raltalor.purple.android.kiosk.purple.account.subscription;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;

/**
 * The user's subscription.
 */
public class SubscriptionFragment extends BaseFragment {

    /**
     * Every field here is null until assigned, so code that reads them has to run after injection.
     */
    KioskController kioskController;
    KioskComponent2 kioskEnvironment;
    PurchasesManager purchasesManager;
    KioskEventBus purchaseStatus;
    ConnectivityChecker connectivityChecker;

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
