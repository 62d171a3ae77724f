/*
 * Declares the graph for one story. Build it from a StoryModule, then either inject a
 * StoryFragment or read its MetadataManager and StoryEngine directly.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kiosk.purple.story.StoryFragment;
import com.raltalor.purple.android.kiosk.purple.story.StoryModule;
import com.raltalor.purple.storytellingengine.android.StoryEngine;

/**
 * The component of one story.
 */
public interface StoryComponent {

    MetadataManager metadataManager();

    StoryEngine storyEngine();

    void inject(StoryFragment fragment);

    interface Builder {

        Builder storyModule(StoryModule storyModule);

        StoryComponent build();
    }
}
