/*
 * Bookmarks screen fragment with three package-private dependencies: the menu manager, the
 * storytelling presenter and a ConfigurationManager stored under the name appConfiguration.
 * BookmarksFragment_MembersInjector sets them.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseFragment;
import com.raltalor.purple.android.presenter.storytelling.v2.StorytellingPresenter;

public class BookmarksFragment extends BaseFragment {
    AppMenuManager appMenuManager;
    StorytellingPresenter storytellingPresenter;
    ConfigurationManager appConfiguration;

    /**
     * Resolves to the AppComponent inject overload for BookmarksFragment.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
