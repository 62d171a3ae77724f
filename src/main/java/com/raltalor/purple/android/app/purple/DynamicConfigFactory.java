/*
 * Exposes a PurpleDynamicConfigManager under the DynamicConfigManager type. provideDynamicConfig
 * calls AppModule.provideDynamicConfig but discards its result. After a null check it returns the
 * same argument it was given, so the object handed out is the very instance fetched from the
 * provider.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicConfigFactory implements Factory<DynamicConfigManager> {
    private final Provider<PurpleDynamicConfigManager> configManagerProvider;

    public DynamicConfigFactory(Provider<PurpleDynamicConfigManager> configManagerProvider) {
        this.configManagerProvider = configManagerProvider;
    }

    public static DynamicConfigFactory create(Provider<PurpleDynamicConfigManager> configManagerProvider) {
        return new DynamicConfigFactory(configManagerProvider);
    }

    public static DynamicConfigManager provideDynamicConfig(PurpleDynamicConfigManager purpleDynamicConfigManager) {
        // The return value is ignored; only this call's side effects, if any, matter here.
        AppModule.provideDynamicConfig(purpleDynamicConfigManager);
        return Preconditions.checkNotNull(purpleDynamicConfigManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DynamicConfigManager get() {
        return provideDynamicConfig(configManagerProvider.get());
    }
}
