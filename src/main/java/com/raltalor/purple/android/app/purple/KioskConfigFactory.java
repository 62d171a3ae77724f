/*
 * Supplies a DeviceIdentification from AppModule.provideKioskConfig, which takes no inputs, so
 * create() returns one shared factory held in a lazily loaded holder class. Each get() still calls
 * the module again and null-checks the result.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.DeviceIdentification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory creates instances of the {@link DeviceIdentification} implementation.
 */
public final class KioskConfigFactory implements Factory<DeviceIdentification> {
    public static KioskConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceIdentification provideKioskConfig() {
        return Preconditions.checkNotNull(AppModule.provideKioskConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceIdentification get() {
        return provideKioskConfig();
    }

    private static final class InstanceHolder {
        private static final KioskConfigFactory INSTANCE = new KioskConfigFactory();
    }
}
