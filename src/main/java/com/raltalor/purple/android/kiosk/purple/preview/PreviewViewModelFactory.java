package com.raltalor.purple.android.kiosk.purple.preview;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModelFactory {

    public static Factory<PreviewViewModel> create(Provider<String> issueId, Provider<KioskController> kioskController, Provider<PurchasesManager> purchasesManager, Provider<KioskSession> kioskSession) {
        return () -> new PreviewViewModel(issueId.get(), kioskController.get(), purchasesManager.get(), kioskSession.get());
    }
}
