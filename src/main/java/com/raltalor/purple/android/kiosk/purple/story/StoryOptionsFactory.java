/*
 * Supplies StoryEngine.Options from StoryModule.provideStoryOptions, which makes a new object per
 * call; a null result becomes a NullPointerException.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import com.raltalor.purple.storytellingengine.android.StoryEngine;

import dagger.internal.Preconditions;

public final class StoryOptionsFactory {

    public static StoryEngine.Options provide(StoryModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStoryOptions());
    }
}
