/*
 * Creates a new SearchViewModel on each get() from eight providers: the query and filter strings,
 * then the connectivity checker, kiosk component, search API, kiosk controller, account service
 * and purchases manager. The factory holds only providers and opens them all on each call. It
 * keeps no instance, so two get() calls give two separate view models.
 */
package com.raltalor.purple.android.kiosk.purple.search;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    /**
     * Query and filter are both Provider<String>, so the compiler cannot catch them being swapped.
     * The constructor, create and get all keep query first.
     */
    private final Provider<String> queryProvider;
    private final Provider<String> filterProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<SearchAPI> searchAPIProvider;
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<KioskAccountService> kioskAccountServiceProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;

    /**
     * Only stores the providers; none is opened until get().
     */
    public SearchViewModelFactory(Provider<String> queryProvider, Provider<String> filterProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<SearchAPI> searchAPIProvider, Provider<KioskController> kioskControllerProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<PurchasesManager> purchasesManagerProvider) {
        this.queryProvider = queryProvider;
        this.filterProvider = filterProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.searchAPIProvider = searchAPIProvider;
        this.kioskControllerProvider = kioskControllerProvider;
        this.kioskAccountServiceProvider = kioskAccountServiceProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
    }

    /**
     * Same as the constructor, with the parameters in the same order.
     */
    public static SearchViewModelFactory create(Provider<String> queryProvider, Provider<String> filterProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<SearchAPI> searchAPIProvider, Provider<KioskController> kioskControllerProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<PurchasesManager> purchasesManagerProvider) {
        return new SearchViewModelFactory(queryProvider, filterProvider, connectivityCheckerProvider, kioskComponentProvider, searchAPIProvider, kioskControllerProvider, kioskAccountServiceProvider, purchasesManagerProvider);
    }

    @Override
    public SearchViewModel get() {
        // The arguments are evaluated left to right, so the query is read first. This class adds
        // no null check, so a null string from either provider reaches the view model as is.
        return new SearchViewModel(queryProvider.get(), filterProvider.get(), connectivityCheckerProvider.get(), kioskComponentProvider.get(), searchAPIProvider.get(), kioskControllerProvider.get(), kioskAccountServiceProvider.get(), purchasesManagerProvider.get());
    }
}
