/*
 * Exposes the DeviceIdentifierProvider under the DeviceIdManager interface it implements.
 * AppModule.provideIdentifier runs, but its result is discarded. After a null check, the same
 * instance fetched from the provider is returned.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.DeviceIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurpleIdentifierFactory implements Factory<DeviceIdManager> {
    private final Provider<DeviceIdentifierProvider> identifierProvider;

    public PurpleIdentifierFactory(Provider<DeviceIdentifierProvider> identifierProvider) {
        this.identifierProvider = identifierProvider;
    }

    public static PurpleIdentifierFactory create(Provider<DeviceIdentifierProvider> identifierProvider) {
        return new PurpleIdentifierFactory(identifierProvider);
    }

    public static DeviceIdManager provideIdentifier(DeviceIdentifierProvider deviceIdentifierProvider) {
        // The return value is ignored; callers receive the argument, not whatever the module
        // returns.
        AppModule.provideIdentifier(deviceIdentifierProvider);
        return Preconditions.checkNotNull(deviceIdentifierProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceIdManager get() {
        return provideIdentifier(identifierProvider.get());
    }
}
