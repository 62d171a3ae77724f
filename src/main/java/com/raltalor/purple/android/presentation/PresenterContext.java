/*
 * Bundles the twelve collaborators that a presenter activity's presenters need into one holder:
 * menu, action URLs, configuration, settings, tracking, bookmarks, presenter modules, splash,
 * kiosk, metadata and reader session. Each is passed in once, in a fixed constructor order, and
 * kept in a final field; the class adds no behaviour of its own.
 */
package com.raltalor.purple.android.presentation;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.SplashPresenter;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkStore;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.presenter.PresenterManager;
import com.raltalor.purple.android.session.ReaderSession;

/**
 * What a presenter activity's presenters work with.
 */
public class PresenterContext {
    private final AppMenuManager appMenuManager;
    private final ActionUrlManager actionUrlManager;
    private final AppConfig appConfig;
    private final PurpleAppSettings appSettings;
    private final PresenterTracker presenterTracker;
    private final SettingsManager settingsManager;
    private final BookmarkStore bookmarkStore;
    private final PresenterManager presenterManager;
    private final SplashPresenter splashPresenter;
    private final KioskContext kioskContext;
    private final MetadataManager metadataManager;
    private final ReaderSession readerSession;

    /**
     * Arguments are stored as given and none is checked for null. appSettings and appConfig must
     * be the app's own PurpleAppSettings and AppConfig types, not the general interfaces.
     */
    public PresenterContext(AppMenuManager appMenuManager, ActionUrlManager actionUrlManager, AppConfig appConfig,
            PurpleAppSettings appSettings, PresenterTracker presenterTracker, SettingsManager settingsManager,
            BookmarkStore bookmarkStore, PresenterManager presenterManager, SplashPresenter splashPresenter,
            KioskContext kioskContext, MetadataManager metadataManager, ReaderSession readerSession) {
        this.appMenuManager = appMenuManager;
        this.actionUrlManager = actionUrlManager;
        this.appConfig = appConfig;
        this.appSettings = appSettings;
        this.presenterTracker = presenterTracker;
        this.settingsManager = settingsManager;
        this.bookmarkStore = bookmarkStore;
        this.presenterManager = presenterManager;
        this.splashPresenter = splashPresenter;
        this.kioskContext = kioskContext;
        this.metadataManager = metadataManager;
        this.readerSession = readerSession;
    }
}
