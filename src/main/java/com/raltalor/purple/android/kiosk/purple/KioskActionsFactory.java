/*
 * Dagger factory that picks which controller serves as KioskPreferences. The environment's
 * useCatalogApi flag decides: true yields a KioskController, false a LegacyKioskController.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskActionsFactory implements Factory<KioskPreferences> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<LegacyKioskController> legacyKioskControllerProvider;

    public KioskActionsFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskController> kioskControllerProvider, Provider<LegacyKioskController> legacyKioskControllerProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.kioskControllerProvider = kioskControllerProvider;
        this.legacyKioskControllerProvider = legacyKioskControllerProvider;
    }

    public static KioskActionsFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskController> kioskControllerProvider, Provider<LegacyKioskController> legacyKioskControllerProvider) {
        return new KioskActionsFactory(kioskComponentProvider, kioskControllerProvider, legacyKioskControllerProvider);
    }

    /**
     * Takes the two controllers as providers rather than instances, so only the chosen one is ever
     * built. For example, with catalog_api_enabled set to true, legacyKioskController.get() is
     * never called. A null from the chosen provider throws NullPointerException.
     */
    public static KioskPreferences provide(KioskComponent2 kioskComponent, Provider<KioskController> kioskController, Provider<LegacyKioskController> legacyKioskController) {
        return Preconditions.checkNotNullFromProvides(kioskComponent.useCatalogApi() ? kioskController.get() : legacyKioskController.get());
    }

    @Override
    public KioskPreferences get() {
        // The environment is resolved eagerly because its flag is needed to make the choice; the
        // controller providers pass through untouched.
        return provide(kioskComponentProvider.get(), kioskControllerProvider, legacyKioskControllerProvider);
    }
}
