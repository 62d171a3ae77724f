package com.raltalor.purple.android.app.bookmarks;

/**
 * The reader's bookmarks.
 */
public interface BookmarkManager {
}
