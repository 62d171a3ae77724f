/*
 * Holds the one Bundle a story is opened with. Each call to the matching provide method makes a
 * new options object, a new resource loader or a new StoryEngine.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import android.app.Application;
import android.os.Bundle;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.storytellingengine.android.StoryEngine;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

/**
 * What one story is shown with: its parameters (the story fragment's arguments) and the storytelling engine.
 */
public class StoryModule {

    /**
     * Set once in the constructor and never replaced; the Bundle is kept by reference.
     */
    private final Bundle storyParameters;

    public StoryModule(Bundle storyParameters) {
        this.storyParameters = storyParameters;
    }

    public Bundle provideStoryParameters() {
        return storyParameters;
    }

    public StoryEngine.Options provideStoryOptions() {
        return new StoryEngine.Options();
    }

    public ResourceLoader provideResourceLoader(KioskSession kioskSession) {
        return new ResourceLoader();
    }

    public StoryEngine provideStoryEngine(Application application, ResourceLoader resourceLoader,
            StoryEngine.Options options, KioskContext kioskContext) {
        // Returns a new engine on every call, built from the application, loader and options
        // passed in.
        return new StoryEngine(application, resourceLoader, options);
    }
}
