package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskActionsFactory {

    public static Factory<KioskPreferences> create(Provider<KioskComponent2> kioskComponent, Provider<KioskController> kioskController, Provider<LegacyKioskController> legacyKioskController) {
        return () -> provide(kioskComponent.get(), kioskController, legacyKioskController);
    }

    public static KioskPreferences provide(KioskComponent2 kioskComponent, Provider<KioskController> kioskController, Provider<LegacyKioskController> legacyKioskController) {
        return Preconditions.checkNotNullFromProvides(kioskComponent.K() ? kioskController.get() : legacyKioskController.get());
    }
}
