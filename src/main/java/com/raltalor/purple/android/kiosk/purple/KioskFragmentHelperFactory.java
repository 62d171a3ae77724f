package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KioskFragmentHelperFactory {

    public static Factory<KioskFragmentHelper> create(ActivityModule module) {
        return () -> provide(module);
    }

    public static KioskFragmentHelper provide(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideKioskFragmentHelper());
    }
}
