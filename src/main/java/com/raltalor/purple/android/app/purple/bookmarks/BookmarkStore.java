/*
 * Bookmark manager built from three collaborators: the application, the bookmark database and a
 * tracking handler. The constructor sets each once in a final field, so a BookmarkStore stays tied
 * to the database object it was given.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import android.app.Application;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;

/**
 * The reader's bookmarks, kept in the bookmark database.
 */
public class BookmarkStore implements BookmarkManager {
    private final Application application;
    private final BookmarkDatabase bookmarkDatabase;
    private final TrackingHandler trackingHandler;

    public BookmarkStore(Application application, BookmarkDatabase bookmarkDatabase, TrackingHandler trackingHandler) {
        this.application = application;
        this.bookmarkDatabase = bookmarkDatabase;
        this.trackingHandler = trackingHandler;
    }
}
