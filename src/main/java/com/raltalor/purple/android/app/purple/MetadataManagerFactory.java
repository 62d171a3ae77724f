/*
 * Dagger factory that makes a MetadataManager from an ApplicationMetadataSource. get() fetches the
 * source from its provider at call time and passes it to provide(), which builds a new manager.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataManagerFactory implements Factory<MetadataManager> {
    private final Provider<ApplicationMetadataSource> sourceProvider;

    public MetadataManagerFactory(Provider<ApplicationMetadataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static MetadataManagerFactory create(Provider<ApplicationMetadataSource> sourceProvider) {
        return new MetadataManagerFactory(sourceProvider);
    }

    public static MetadataManager provide(ApplicationMetadataSource source) {
        return new MetadataManager(source);
    }

    @Override
    public MetadataManager get() {
        // Nothing is cached here, so two calls give two managers, though they may share one source
        // if its provider is scoped.
        return provide(sourceProvider.get());
    }
}
