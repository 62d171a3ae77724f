/*
 * Supplies the StoryEngine through a single static provide method. It forwards the application,
 * resource loader, options and kiosk context to StoryModule.provideStoryEngine and rejects a null
 * result with a NullPointerException; the class holds no state.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import android.app.Application;

import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.storytellingengine.android.StoryEngine;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

import dagger.internal.Preconditions;

public final class StoryEngineFactory {

    public static StoryEngine provide(StoryModule module, Application application, ResourceLoader resourceLoader, StoryEngine.Options options, KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(module.provideStoryEngine(application, resourceLoader, options, kioskContext));
    }
}
