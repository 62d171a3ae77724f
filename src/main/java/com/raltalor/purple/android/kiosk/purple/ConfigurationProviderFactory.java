/*
 * Holds only a static step that reads the ConfigurationProvider from a KioskContext and throws
 * NullPointerException instead of returning null; it has no Factory instance or provider field.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Preconditions;

public final class ConfigurationProviderFactory {

    public static ConfigurationProvider provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getConfigurationProvider());
    }
}
