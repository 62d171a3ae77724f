/*
 * Hands out the app's PurpleContentSettings wherever the general ContentSettings type is asked
 * for, reading it from its provider on every get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.purple.content.PurpleContentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentSettingsFactory implements Factory<ContentSettings> {
    private final Provider<PurpleContentSettings> contentSettingsProvider;

    public ContentSettingsFactory(Provider<PurpleContentSettings> contentSettingsProvider) {
        this.contentSettingsProvider = contentSettingsProvider;
    }

    public static ContentSettingsFactory create(Provider<PurpleContentSettings> contentSettingsProvider) {
        return new ContentSettingsFactory(contentSettingsProvider);
    }

    public static ContentSettings provide(PurpleContentSettings contentSettings) {
        // The object is returned unchanged and only widened to ContentSettings; checkNotNull
        // throws a NullPointerException with this message when the provider gave null, so callers
        // never receive null.
        return Preconditions.checkNotNull(contentSettings, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentSettings get() {
        return provide(contentSettingsProvider.get());
    }
}
