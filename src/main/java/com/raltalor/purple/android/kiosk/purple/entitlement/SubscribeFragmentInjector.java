/*
 * Static setters for SubscribeFragment's presenter provider and menu item holder, each writing its
 * argument straight into a package-private field. The class must share the fragment's package.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.menu.MenuItemHolder;

import javax.inject.Provider;

public final class SubscribeFragmentInjector {

    public static void injectSubscribePresenterProvider(SubscribeFragment instance, Provider<SubscribePresenter> subscribePresenterProvider) {
        instance.subscribePresenterProvider = subscribePresenterProvider;
    }

    public static void injectMenuItemHolder(SubscribeFragment instance, MenuItemHolder menuItemHolder) {
        instance.menuItemHolder = menuItemHolder;
    }
}
