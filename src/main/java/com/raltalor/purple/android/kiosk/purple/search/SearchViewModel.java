/*
 * Declares the ViewModel for search, built from a query, a filter and six kiosk services.
 */
package com.raltalor.purple.android.kiosk.purple.search;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;

/**
 * View model of the search.
 */
public class SearchViewModel extends ViewModel {

    /**
     * The two String parameters come first and share one type, so swapping query and filter at a
     * call site would still compile.
     */
    public SearchViewModel(String query, String filter, ConnectivityChecker connectivityChecker, KioskComponent2 kioskComponent, SearchAPI searchAPI, KioskController kioskController, KioskAccountService kioskAccountService, PurchasesManager purchasesManager) {
    }
}
