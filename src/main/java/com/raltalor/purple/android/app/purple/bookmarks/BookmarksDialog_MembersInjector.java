/*
 * Static helper that writes a bookmark manager into a BookmarksDialog's package-private field,
 * storing null as is and replacing any earlier value.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;

public final class BookmarksDialog_MembersInjector {
    public static void injectBookmarkManager(BookmarksDialog instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }
}
