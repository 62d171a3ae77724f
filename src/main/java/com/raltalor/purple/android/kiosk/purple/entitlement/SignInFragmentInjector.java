/*
 * Static setters for SignInFragment's three package-private fields, each assigning its argument
 * unchanged. A repeat call overwrites the field, and null is stored as given. The class must stay
 * in the fragment's package to reach those fields.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;

public final class SignInFragmentInjector {

    public static void injectActionUrlManager(SignInFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    public static void injectMenuItemHolder(SignInFragment instance, MenuItemHolder menuItemHolder) {
        instance.menuItemHolder = menuItemHolder;
    }

    public static void injectPurpleKioskContext(SignInFragment instance, PurpleKioskContext purpleKioskContext) {
        instance.purpleKioskContext = purpleKioskContext;
    }
}
