/*
 * Supplies the kiosk context's ContentManager to the graph: get() resolves a KioskContext and
 * hands it to provide(), which reads getContentManager().
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentManagerFactory implements Factory<ContentManager> {
    private final Provider<KioskContext> kioskContextProvider;

    public ContentManagerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static ContentManagerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new ContentManagerFactory(kioskContextProvider);
    }

    public static ContentManager provide(KioskContext kioskContext) {
        // A null manager from the context makes Dagger's check throw NullPointerException, so a
        // missing manager fails here rather than later in a caller.
        return Preconditions.checkNotNullFromProvides(kioskContext.getContentManager());
    }

    @Override
    public ContentManager get() {
        return provide(kioskContextProvider.get());
    }
}
