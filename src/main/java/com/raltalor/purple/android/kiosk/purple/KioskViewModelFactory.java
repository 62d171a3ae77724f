/*
 * Builds a KioskViewModel as a Dagger Factory from six providers, one per constructor argument.
 * Providers are asked only when get runs. Each get calls all six and constructs a new view model,
 * so the factory holds no view model between calls.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskViewModelFactory implements Factory<KioskViewModel> {
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<KioskAccountService> kioskAccountServiceProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;

    /**
     * Keeps the providers without calling them; a null provider is stored and only fails with
     * NullPointerException at get time.
     */
    public KioskViewModelFactory(Provider<KioskController> kioskControllerProvider, Provider<KioskSession> kioskSessionProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<IssueStateListener> issueStateListenerProvider) {
        this.kioskControllerProvider = kioskControllerProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.kioskAccountServiceProvider = kioskAccountServiceProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
    }

    /**
     * Static method with the same effect as the constructor.
     */
    public static KioskViewModelFactory create(Provider<KioskController> kioskControllerProvider, Provider<KioskSession> kioskSessionProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<IssueStateListener> issueStateListenerProvider) {
        return new KioskViewModelFactory(kioskControllerProvider, kioskSessionProvider, purchasesManagerProvider, kioskComponentProvider, kioskAccountServiceProvider, issueStateListenerProvider);
    }

    @Override
    public KioskViewModel get() {
        // Providers are called left to right in constructor order, controller first and
        // issue-state listener last; if one throws, the later ones are skipped and no view model
        // is made.
        return new KioskViewModel(kioskControllerProvider.get(), kioskSessionProvider.get(), purchasesManagerProvider.get(), kioskComponentProvider.get(), kioskAccountServiceProvider.get(), issueStateListenerProvider.get());
    }
}
