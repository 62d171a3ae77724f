/*
 * Dagger factory that holds four providers and, on each get(), pulls a current value from every
 * one and builds a new PreviewViewModel from them. The issue id arrives through a
 * Provider<String>, the same id PreviewFragment passes to the preview component builder.
 */
package com.raltalor.purple.android.kiosk.purple.preview;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModelFactory implements Factory<PreviewViewModel> {
    /**
     * Supplies the issue id the preview component was built for.
     */
    private final Provider<String> issueIdProvider;
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskSession> kioskSessionProvider;

    public PreviewViewModelFactory(Provider<String> issueIdProvider, Provider<KioskController> kioskControllerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskSession> kioskSessionProvider) {
        this.issueIdProvider = issueIdProvider;
        this.kioskControllerProvider = kioskControllerProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskSessionProvider = kioskSessionProvider;
    }

    /**
     * Static creator equivalent to calling the constructor with the same four providers.
     */
    public static PreviewViewModelFactory create(Provider<String> issueIdProvider, Provider<KioskController> kioskControllerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskSession> kioskSessionProvider) {
        return new PreviewViewModelFactory(issueIdProvider, kioskControllerProvider, purchasesManagerProvider, kioskSessionProvider);
    }

    @Override
    public PreviewViewModel get() {
        // Calls the providers in argument order each time, so every call returns a new view model;
        // if any provider throws, no view model is built.
        return new PreviewViewModel(issueIdProvider.get(), kioskControllerProvider.get(), purchasesManagerProvider.get(), kioskSessionProvider.get());
    }
}
