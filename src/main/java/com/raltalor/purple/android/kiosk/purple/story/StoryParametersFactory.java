/*
 * Supplies the story's Bundle from StoryModule and throws NullPointerException if the module holds
 * null.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class StoryParametersFactory {

    public static Bundle provide(StoryModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStoryParameters());
    }
}
