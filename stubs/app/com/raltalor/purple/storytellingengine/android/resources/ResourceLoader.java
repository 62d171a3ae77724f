// Stand-in for the maker's storytelling engine (a separate engine module, not available here).
package com.raltalor.purple.storytellingengine.android.resources;

/**
 * STAND-IN for the storytelling engine's resource loader (the maker's engine module, not available
 * here): the loader of a story's resources. It has no members of its own.
 */
public class ResourceLoader {
}
