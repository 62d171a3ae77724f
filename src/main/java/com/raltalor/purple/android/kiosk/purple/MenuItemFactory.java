/*
 * Supplies a MenuItemHolder by taking a KioskContext from scopeProvider and passing it to
 * KioskModule.provideMenuItemHolder. This happens once per get() call, with no caching at this
 * level.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuItemFactory implements Factory<MenuItemHolder> {
    private final Provider<KioskContext> scopeProvider;

    public MenuItemFactory(Provider<KioskContext> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    public static MenuItemFactory create(Provider<KioskContext> scopeProvider) {
        return new MenuItemFactory(scopeProvider);
    }

    public static MenuItemHolder provideMenuItemHolder(KioskContext scope) {
        // If the module returns a null holder, the call fails here with the message rather than
        // passing null to callers.
        return Preconditions.checkNotNull(KioskModule.provideMenuItemHolder(scope), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MenuItemHolder get() {
        return provideMenuItemHolder(this.scopeProvider.get());
    }
}
