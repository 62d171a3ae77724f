package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskViewModelFactory {

    public static Factory<KioskViewModel> create(Provider<KioskController> kioskController, Provider<KioskSession> kioskSession, Provider<PurchasesManager> purchasesManager, Provider<KioskComponent2> kioskComponent, Provider<KioskAccountService> kioskAccountService, Provider<IssueStateListener> issueStateListener) {
        return () -> new KioskViewModel(kioskController.get(), kioskSession.get(), purchasesManager.get(), kioskComponent.get(), kioskAccountService.get(), issueStateListener.get());
    }
}
