package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationManagerFactory {

    public static Factory<ConfigurationManager> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static ConfigurationManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getConfigurationManager());
    }
}
