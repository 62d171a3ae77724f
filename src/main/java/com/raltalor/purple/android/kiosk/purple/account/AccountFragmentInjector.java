/*
 * Sets AccountFragment's four injected fields, one static method each, by plain assignment without
 * checks, so null arguments are stored as given.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;

public final class AccountFragmentInjector {

    public static void injectMenuItemHolder(AccountFragment instance, MenuItemHolder menuItemHolder) {
        instance.menuItemHolder = menuItemHolder;
    }

    /**
     * Takes the concrete PurpleKioskContext, not the KioskContext interface that
     * OnboardingFragmentInjector uses. So the account screen can only be injected where that class
     * itself is bound.
     */
    public static void injectPurpleKioskContext(AccountFragment instance, PurpleKioskContext purpleKioskContext) {
        instance.purpleKioskContext = purpleKioskContext;
    }

    public static void injectMetadataManager(AccountFragment instance, MetadataManager metadataManager) {
        instance.metadataManager = metadataManager;
    }

    public static void injectConnectivityChecker(AccountFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
