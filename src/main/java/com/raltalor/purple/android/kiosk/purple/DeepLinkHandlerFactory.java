package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppLifecycle;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandlerFactory {

    public static Factory<KioskRouter> create(Provider<KioskComponent2> kioskComponent, Provider<KioskContext> kioskContext, Provider<KioskMediator> kioskMediator, Provider<ActionUrlManager> actionUrlManager, Provider<KioskFragmentFactory> kioskFragmentFactory, Provider<KioskAccountService> kioskAccountService, Provider<PurchasesManager> purchasesManager, Provider<NetworkMonitor> networkMonitor, Provider<KioskSettings> kioskSettings, Provider<AppLifecycle> appLifecycle, Provider<KioskLoader> kioskLoader) {
        return () -> new KioskRouter(kioskComponent.get(), kioskContext.get(), kioskMediator.get(), actionUrlManager.get(), kioskFragmentFactory.get(), kioskAccountService.get(), purchasesManager.get(), networkMonitor.get(), kioskSettings.get(), appLifecycle.get(), kioskLoader.get());
    }
}
