package com.raltalor.purple.android.kiosk.purple.search;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory {

    public static Factory<SearchViewModel> create(Provider<String> query, Provider<String> filter, Provider<ConnectivityChecker> connectivityChecker, Provider<KioskComponent2> kioskComponent, Provider<SearchAPI> searchAPI, Provider<KioskController> kioskController, Provider<KioskAccountService> kioskAccountService, Provider<PurchasesManager> purchasesManager) {
        return () -> new SearchViewModel(query.get(), filter.get(), connectivityChecker.get(), kioskComponent.get(), searchAPI.get(), kioskController.get(), kioskAccountService.get(), purchasesManager.get());
    }
}
