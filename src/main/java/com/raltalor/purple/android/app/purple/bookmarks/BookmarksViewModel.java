/*
 * View model holding a bookmark manager and a kiosk context in final fields. It has no no-argument
 * constructor, and BookmarksViewModel_Factory builds it from both values.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public class BookmarksViewModel extends ViewModel {
    private final BookmarkManager bookmarkManager;
    private final KioskContext kioskContext;

    public BookmarksViewModel(BookmarkManager bookmarkManager, KioskContext kioskContext) {
        this.bookmarkManager = bookmarkManager;
        this.kioskContext = kioskContext;
    }
}
