/*
 * Builds the presenter context and the presenter tracker for the presenter activity's graph.
 * providePresenterContext() gathers twelve app services into one new PresenterContext.
 * providePresenterTracker() wraps the tracking handler in a new PresenterTracker. A tracker is one
 * of the context's inputs, so the graph must supply one before it can build the context.
 */
package com.raltalor.purple.android.app.purple.presenter;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.SplashPresenter;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkStore;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.presentation.PresenterContext;
import com.raltalor.purple.android.presentation.PresenterTracker;
import com.raltalor.purple.android.presenter.PresenterManager;
import com.raltalor.purple.android.session.ReaderSession;

/**
 * The presenter activity graph's bindings: its presenter context and tracker.
 */
public class PresenterModule {

    /**
     * Each call makes a new context. None of the twelve arguments is checked here, so a null
     * dependency reaches the PresenterContext constructor as is.
     */
    public PresenterContext providePresenterContext(AppMenuManager appMenuManager, ActionUrlManager actionUrlManager,
            AppConfig appConfig, PurpleAppSettings appSettings, PresenterTracker presenterTracker,
            SettingsManager settingsManager, BookmarkStore bookmarkStore, PresenterManager presenterManager,
            SplashPresenter splashPresenter, KioskContext kioskContext, MetadataManager metadataManager,
            ReaderSession readerSession) {
        return new PresenterContext(appMenuManager, actionUrlManager, appConfig, appSettings, presenterTracker,
                settingsManager, bookmarkStore, presenterManager, splashPresenter, kioskContext, metadataManager, readerSession);
    }

    /**
     * A new tracker on each call, bound to the given tracking handler.
     */
    public PresenterTracker providePresenterTracker(TrackingHandler trackingHandler) {
        return new PresenterTracker(trackingHandler);
    }
}
