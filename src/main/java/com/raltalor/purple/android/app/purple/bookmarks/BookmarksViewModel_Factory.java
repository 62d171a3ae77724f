/*
 * Dagger factory for BookmarksViewModel that keeps a provider for each constructor argument and
 * asks them for values only when get() runs. Each get() therefore builds a new view model from
 * whatever the providers return at that moment.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<KioskContext> kioskContextProvider;

    public BookmarksViewModel_Factory(Provider<BookmarkManager> bookmarkManagerProvider, Provider<KioskContext> kioskContextProvider) {
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.kioskContextProvider = kioskContextProvider;
    }

    public static BookmarksViewModel_Factory create(Provider<BookmarkManager> bookmarkManagerProvider, Provider<KioskContext> kioskContextProvider) {
        return new BookmarksViewModel_Factory(bookmarkManagerProvider, kioskContextProvider);
    }

    /**
     * Builds the view model directly from ready values; get() goes through here as well.
     */
    public static BookmarksViewModel newInstance(BookmarkManager bookmarkManager, KioskContext kioskContext) {
        return new BookmarksViewModel(bookmarkManager, kioskContext);
    }

    /**
     * Arguments are fetched left to right, bookmark manager first, and an exception from either
     * provider stops construction.
     */
    @Override
    public BookmarksViewModel get() {
        return newInstance(bookmarkManagerProvider.get(), kioskContextProvider.get());
    }
}
