/*
 * Exposes the bookmark store under its BookmarkManager type, so code that asks for a
 * BookmarkManager receives whatever BookmarkStore the provider yields.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkManagerFactory implements Factory<BookmarkManager> {
    private final Provider<BookmarkStore> bookmarkStoreProvider;

    public BookmarkManagerFactory(Provider<BookmarkStore> bookmarkStoreProvider) {
        this.bookmarkStoreProvider = bookmarkStoreProvider;
    }

    public static BookmarkManagerFactory create(Provider<BookmarkStore> bookmarkStoreProvider) {
        return new BookmarkManagerFactory(bookmarkStoreProvider);
    }

    public static BookmarkManager provide(BookmarkStore bookmarkStore) {
        // Nothing is converted: the same store object comes back, and checkNotNull throws a
        // NullPointerException with this message if the provider gave null.
        return Preconditions.checkNotNull(bookmarkStore, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BookmarkManager get() {
        return provide(bookmarkStoreProvider.get());
    }
}
