/*
 * Account settings screen that gets its network monitor, purchases manager, connectivity checker,
 * kiosk controller and account service through five package-private fields. bindItem hands the
 * fragment to ActivityComponent.inject, and SettingsFragmentInjector has one static method to
 * write each field.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskController;

/**
 * The kiosk's account settings.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Package-private rather than private so SettingsFragmentInjector, in the same package, can
     * assign it directly. Like the other four fields, it stays null until something assigns it.
     */
    NetworkMonitor networkConfig;
    PurchasesManager purchasesManager;
    ConnectivityChecker connectivityChecker;
    KioskController kioskController;
    KioskAccountService issueRepository;

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
