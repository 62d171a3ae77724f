/*
 * Kiosk class that takes eleven services at construction: the kiosk component, context and
 * mediator, the action-URL manager, the fragment factory, the account, purchase and network
 * services, the kiosk settings, the app lifecycle and the kiosk loader.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppLifecycle;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Opens the kiosk's deep links.
 */
public class KioskRouter {

    public KioskRouter(KioskComponent2 kioskComponent, KioskContext kioskContext, KioskMediator kioskMediator, ActionUrlManager actionUrlManager, KioskFragmentFactory kioskFragmentFactory, KioskAccountService kioskAccountService, PurchasesManager purchasesManager, NetworkMonitor networkMonitor, KioskSettings kioskSettings, AppLifecycle appLifecycle, KioskLoader kioskLoader) {
    }
}
