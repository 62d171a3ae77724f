/*
 * Holds the Application passed at construction in a final field, so one instance stays bound to
 * that application for its lifetime.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import android.app.Application;

/**
 * Where the bookmarks are kept.
 */
public class BookmarkDatabase {
    private final Application application;

    public BookmarkDatabase(Application application) {
        this.application = application;
    }
}
