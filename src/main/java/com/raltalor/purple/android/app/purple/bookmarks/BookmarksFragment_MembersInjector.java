/*
 * Three static setters, one per BookmarksFragment field. Each writes only its own field, so they
 * can run in any order. A field whose setter is not called keeps its earlier value, which is null
 * on a new fragment.
 */
package com.raltalor.purple.android.app.purple.bookmarks;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.presenter.storytelling.v2.StorytellingPresenter;

public final class BookmarksFragment_MembersInjector {
    public static void injectAppMenuManager(BookmarksFragment instance, AppMenuManager appMenuManager) {
        instance.appMenuManager = appMenuManager;
    }

    public static void injectStorytellingPresenter(BookmarksFragment instance, StorytellingPresenter storytellingPresenter) {
        instance.storytellingPresenter = storytellingPresenter;
    }

    /**
     * The ConfigurationManager parameter lands in the field named appConfiguration.
     */
    public static void injectAppConfiguration(BookmarksFragment instance, ConfigurationManager appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }
}
