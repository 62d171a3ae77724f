// Stand-in for the maker's storytelling engine (a separate engine module, not available here).
package com.raltalor.purple.storytellingengine.android;

import android.content.Context;

import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

/**
 * STAND-IN for the maker's storytelling engine module (not available here): the engine that shows a
 * story, built from a context, a resource loader and its options. It does nothing.
 */
public class StoryEngine {

    public StoryEngine(Context context, ResourceLoader resourceLoader, Options options) {
    }

    /** The engine's options. */
    public static final class Options {
    }
}
