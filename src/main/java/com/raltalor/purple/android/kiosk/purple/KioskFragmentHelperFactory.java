/*
 * Dagger factory that obtains the activity's KioskFragmentHelper from
 * ActivityModule.provideKioskFragmentHelper. It holds the module instance rather than a provider
 * because it calls the module directly.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KioskFragmentHelperFactory implements Factory<KioskFragmentHelper> {
    private final ActivityModule module;

    public KioskFragmentHelperFactory(ActivityModule module) {
        this.module = module;
    }

    public static KioskFragmentHelperFactory create(ActivityModule module) {
        return new KioskFragmentHelperFactory(module);
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static KioskFragmentHelper provide(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideKioskFragmentHelper());
    }

    @Override
    public KioskFragmentHelper get() {
        return provide(module);
    }
}
