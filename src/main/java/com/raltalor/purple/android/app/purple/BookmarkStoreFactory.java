/*
 * Assembles a BookmarkStore from the application, the bookmark database and the tracking handler,
 * each fetched from its own provider. get() resolves all three and hands them to the static
 * provide method, which code already holding the objects can also call directly.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.bookmarks.BookmarkDatabase;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkStore;
import com.raltalor.purple.android.app.tracking.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkStoreFactory implements Factory<BookmarkStore> {
    private final Provider<Application> applicationProvider;
    private final Provider<BookmarkDatabase> bookmarkDatabaseProvider;
    /**
     * Supplies the tracking handler that the store receives as its third constructor argument.
     */
    private final Provider<TrackingHandler> trackingHandlerProvider;

    public BookmarkStoreFactory(Provider<Application> applicationProvider, Provider<BookmarkDatabase> bookmarkDatabaseProvider, Provider<TrackingHandler> trackingHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.bookmarkDatabaseProvider = bookmarkDatabaseProvider;
        this.trackingHandlerProvider = trackingHandlerProvider;
    }

    public static BookmarkStoreFactory create(Provider<Application> applicationProvider, Provider<BookmarkDatabase> bookmarkDatabaseProvider, Provider<TrackingHandler> trackingHandlerProvider) {
        return new BookmarkStoreFactory(applicationProvider, bookmarkDatabaseProvider, trackingHandlerProvider);
    }

    public static BookmarkStore provide(Application application, BookmarkDatabase bookmarkDatabase, TrackingHandler trackingHandler) {
        // The arguments go to the constructor unchanged and in declaration order, and nothing here
        // checks them for null.
        return new BookmarkStore(application, bookmarkDatabase, trackingHandler);
    }

    @Override
    public BookmarkStore get() {
        // The providers are called left to right on each get(), and a new store is constructed
        // every time.
        return provide(applicationProvider.get(), bookmarkDatabaseProvider.get(), trackingHandlerProvider.get());
    }
}
