/*
 * Declares how the app and its kiosk module meet. initialize() builds the kiosk, and its result
 * reaches listeners registered through registerInitializationListener. The other methods hand out
 * the kiosk's own parts (mode, loader, preferences) and the app objects the kiosk reads. A
 * listener registered after the outcome is known gets it during the registration call itself, so a
 * caller can check the result right after registering, as the application test does. The interface
 * sets no order between initialize() and registration.
 */
package com.raltalor.purple.android.kioskcore;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.services.ServiceRegistry;

/**
 * The kiosk as the app sees it, and the app's parts as the kiosk graph reads them.
 */
public interface KioskContext {

    /** Builds the kiosk module; the outcome goes to the initialization listener. */
    void initialize();

    /** Reports the outcome of {@link #initialize()} exactly once, at once if it is known already. */
    void registerInitializationListener(KioskListener listener);

    KioskMode kioskMode();

    KioskLoader getKioskLoader();

    KioskPreferences getKioskPreferences();

    ActionUrlManager getActionUrlManager();

    AnalyticsTracker getAnalyticsTracker();

    AppCallbacks getAppCallbacks();

    AppController getAppController();

    AppearanceSettings getAppearanceSettings();

    AppHost getAppHost();

    ApplicationCache getApplicationCache();

    AppSettings getAppSettings();

    ClientInfo getClientInfo();

    ConfigurationManager getConfigurationManager();

    ConfigurationProvider getConfigurationProvider();

    ContentManager getContentManager();

    IssueStore getIssueStore();

    KioskSettings getKioskSettings();

    MenuItemHolder getMenuItemHolder();

    MetadataManager getMetadataManager();

    ServiceRegistry getServiceRegistry();

    /**
     * Receives the outcome of initialize(); since it is reported once, a listener sees either
     * onComplete or onError, not both.
     */
    interface KioskListener {

        void onComplete();

        void onError(Exception e);
    }
}
