/*
 * Supplies a ContentManager by handing the Application to AppModule.provideContentCache. Both the
 * static method and get() reject a null result from the module.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.content.ContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContentManager built from the Application fetched at each get() call.
 */
public final class ContentCacheFactory implements Factory<ContentManager> {
    private final Provider<Application> applicationProvider;

    public ContentCacheFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ContentCacheFactory create(Provider<Application> applicationProvider) {
        return new ContentCacheFactory(applicationProvider);
    }

    public static ContentManager provideContentCache(Application application) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so callers never receive null.
        return Preconditions.checkNotNull(AppModule.provideContentCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentManager get() {
        return provideContentCache(applicationProvider.get());
    }
}
