/*
 * Supplies the kiosk context's ConfigurationManager to the graph: get() resolves a KioskContext
 * and provide() reads its manager, refusing a null value.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationManagerFactory implements Factory<ConfigurationManager> {
    private final Provider<KioskContext> kioskContextProvider;

    public ConfigurationManagerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static ConfigurationManagerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new ConfigurationManagerFactory(kioskContextProvider);
    }

    /**
     * Throws NullPointerException through Dagger's check if getConfigurationManager() returns
     * null, instead of passing null on to the code that injects it.
     */
    public static ConfigurationManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getConfigurationManager());
    }

    @Override
    public ConfigurationManager get() {
        // A context is requested from the provider on every call; this factory keeps no result
        // between calls.
        return provide(kioskContextProvider.get());
    }
}
