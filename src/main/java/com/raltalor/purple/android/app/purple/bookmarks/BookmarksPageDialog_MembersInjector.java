/*
 * Static helper that writes a bookmark manager into a BookmarksPageDialog's field, storing null as
 * is and replacing any earlier value.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;

public final class BookmarksPageDialog_MembersInjector {
    public static void injectBookmarkManager(BookmarksPageDialog instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }
}
