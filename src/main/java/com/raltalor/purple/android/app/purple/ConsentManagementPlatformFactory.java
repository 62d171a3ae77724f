/*
 * Supplies a ConsentManagementPlatform by passing a CmpManager to
 * AppModule.provideConsentManagementPlatform. The CmpManager is fetched from its provider on every
 * get(). The static methods let callers either hold a factory or build the value directly from a
 * CmpManager they already have. Both paths throw a NullPointerException if the module returns
 * null.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.cmp.CmpManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory creates an instance of {@link ConsentManagementPlatform}.
 */
public final class ConsentManagementPlatformFactory implements Factory<ConsentManagementPlatform> {
    private final Provider<CmpManager> cmpProvider;

    public ConsentManagementPlatformFactory(Provider<CmpManager> cmpProvider) {
        this.cmpProvider = cmpProvider;
    }

    public static ConsentManagementPlatformFactory create(Provider<CmpManager> cmpProvider) {
        return new ConsentManagementPlatformFactory(cmpProvider);
    }

    public static ConsentManagementPlatform provideConsentManagementPlatform(CmpManager cmp) {
        return Preconditions.checkNotNull(AppModule.provideConsentManagementPlatform(cmp), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConsentManagementPlatform get() {
        // Nothing is cached, so each call reaches the provider and the module again.
        return provideConsentManagementPlatform(cmpProvider.get());
    }
}
