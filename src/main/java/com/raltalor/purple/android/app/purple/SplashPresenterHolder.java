/*
 * SplashPresenter implementation that keeps an IssueStateListener, held as preferenceStore, and
 * the AppMenuManager, both given through the constructor.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.SplashPresenter;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

/**
 * The one place the splash state lives.
 */
public class SplashPresenterHolder implements SplashPresenter {
    /**
     * Final and assigned once; SplashPresenterHolderFactory supplies both values.
     */
    private final IssueStateListener preferenceStore;
    private final AppMenuManager appMenuManager;

    public SplashPresenterHolder(IssueStateListener preferenceStore, AppMenuManager appMenuManager) {
        this.preferenceStore = preferenceStore;
        this.appMenuManager = appMenuManager;
    }
}
