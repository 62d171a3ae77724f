/*
 * Sets each of SearchFragment's eight injectable fields through its own static method. Each is a
 * direct assignment into the package-visible field with no check or copy, so a null is stored
 * unchanged and a repeated call overwrites the earlier value. The methods do not depend on one
 * another and may run in any order.
 */
package com.raltalor.purple.android.kiosk.purple.search;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class SearchFragmentInjector {

    public static void injectKioskController(SearchFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectKioskService(SearchFragment instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectKioskContext(SearchFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectPurchasesManager(SearchFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    /**
     * The field is named errorHandler but typed KioskFragmentFactory, and the method name follows
     * the field.
     */
    public static void injectErrorHandler(SearchFragment instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectMenuItemHolder(SearchFragment instance, MenuItemHolder menuItemHolder) {
        instance.menuItemHolder = menuItemHolder;
    }

    /**
     * The setter names follow the field names, not the types: injectKioskEnvironment takes a
     * KioskComponent2 and injectCatalogManager takes a KioskLoader, so match them by type when
     * wiring.
     */
    public static void injectKioskEnvironment(SearchFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectCatalogManager(SearchFragment instance, KioskLoader catalogManager) {
        instance.catalogManager = catalogManager;
    }
}
