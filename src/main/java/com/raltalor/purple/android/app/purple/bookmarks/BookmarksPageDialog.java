/*
 * Bookmark page dialog fragment whose package-private bookmarkManager is set by
 * BookmarksPageDialog_MembersInjector.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;

public class BookmarksPageDialog extends BaseDialogFragment {
    BookmarkManager bookmarkManager;

    /**
     * Hands this instance to the AppComponent inject overload typed for BookmarksPageDialog.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
