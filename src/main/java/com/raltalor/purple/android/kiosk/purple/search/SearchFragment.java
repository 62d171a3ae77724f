/*
 * Declares the search screen's fragment. Its fields are filled when bindItem builds a search
 * component from the fragment's query and filter arguments and injects into the fragment.
 */
package com.raltalor.purple.android.kiosk.purple.search;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Searches the kiosk's issues.
 */
public class SearchFragment extends BaseFragment {

    KioskController kioskController;
    KioskSession kioskService;
    KioskContext kioskContext;
    PurchasesManager purchasesManager;
    KioskFragmentFactory errorHandler;
    MenuItemHolder menuItemHolder;
    KioskComponent2 kioskEnvironment;
    KioskLoader catalogManager;

    @Override
    protected void bindItem(ActivityComponent component) {
        // requireArguments throws IllegalStateException if the fragment has no arguments, and
        // getString passes a missing "query" or "filter" key on as null. inject(this) must run
        // before any field is read, because until then every field is null.
        component.searchComponentBuilder().query(requireArguments().getString("query")).filter(requireArguments().getString("filter")).build().inject(this);
    }
}
