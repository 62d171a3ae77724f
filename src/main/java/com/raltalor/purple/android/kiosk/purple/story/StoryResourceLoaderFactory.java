/*
 * Supplies a ResourceLoader by passing the kiosk session to StoryModule.provideResourceLoader,
 * which builds a new loader per call; a null result throws NullPointerException.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

import dagger.internal.Preconditions;

public final class StoryResourceLoaderFactory {

    public static ResourceLoader provide(StoryModule module, KioskSession kioskSession) {
        return Preconditions.checkNotNullFromProvides(module.provideResourceLoader(kioskSession));
    }
}
