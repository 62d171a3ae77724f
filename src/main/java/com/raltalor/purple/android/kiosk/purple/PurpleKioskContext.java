package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.SplashPresenter;
import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.kiosk.KioskSession;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskMode;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.session.ReaderSession;

/**
 * The kiosk context that the app graph builds (PAC2's KioskContextFactory) from the app's parts.
 * SKELETON: the kiosk-graph task completes it (building the kiosk graph in initialize(), KioskComponentHolder,
 * the fields the kiosk graph injects, kioskMode()); the constructor and the listener contract stay as they are.
 */
public class PurpleKioskContext implements KioskContext {

    final KioskSession kioskSession;
    final ContentManager contentManager;
    final KioskSettings kioskSettings;
    final PushManager pushManager;
    final ActionUrlManager actionUrlManager;
    final SettingsManager settingsManager;
    final AppSettings appSettings;
    final AppMenuManager appMenuManager;
    final BookmarkManager bookmarkManager;
    final IssueStore issueStore;
    final DeviceIdManager deviceIdManager;
    final DeviceIdentification deviceIdentification;
    final MetadataManager metadataManager;
    final SplashPresenter splashPresenter;
    final AppCoordinator appCoordinator;
    final ConnectivityChecker connectivityChecker;
    final ConfigurationManager configurationManager;
    final ContentSettings contentSettings;
    final DynamicConfigManager dynamicConfigManager;
    final ConsentManagementPlatform consentManagementPlatform;
    final ReaderSession readerSession;

    public PurpleKioskContext(KioskSession kioskSession, ContentManager contentManager, KioskSettings kioskSettings,
            PushManager pushManager, ActionUrlManager actionUrlManager, SettingsManager settingsManager,
            AppSettings appSettings, AppMenuManager appMenuManager, BookmarkManager bookmarkManager,
            IssueStore issueStore, DeviceIdManager deviceIdManager, DeviceIdentification deviceIdentification,
            MetadataManager metadataManager, SplashPresenter splashPresenter, AppCoordinator appCoordinator,
            ConnectivityChecker connectivityChecker, ConfigurationManager configurationManager,
            ContentSettings contentSettings, DynamicConfigManager dynamicConfigManager,
            ConsentManagementPlatform consentManagementPlatform, ReaderSession readerSession) {
        this.kioskSession = kioskSession;
        this.contentManager = contentManager;
        this.kioskSettings = kioskSettings;
        this.pushManager = pushManager;
        this.actionUrlManager = actionUrlManager;
        this.settingsManager = settingsManager;
        this.appSettings = appSettings;
        this.appMenuManager = appMenuManager;
        this.bookmarkManager = bookmarkManager;
        this.issueStore = issueStore;
        this.deviceIdManager = deviceIdManager;
        this.deviceIdentification = deviceIdentification;
        this.metadataManager = metadataManager;
        this.splashPresenter = splashPresenter;
        this.appCoordinator = appCoordinator;
        this.connectivityChecker = connectivityChecker;
        this.configurationManager = configurationManager;
        this.contentSettings = contentSettings;
        this.dynamicConfigManager = dynamicConfigManager;
        this.consentManagementPlatform = consentManagementPlatform;
        this.readerSession = readerSession;
    }

    KioskLoader kioskLoader;
    KioskPreferences kioskPreferences;

    private boolean initialized;
    private Exception initializationError;
    private KioskListener listener;

    @Override
    public void initialize() {
        // SKELETON: the kiosk-graph task builds and injects the kiosk graph here, catching its error.
        synchronized (this) {
            initialized = true;
        }
        reportOutcome();
    }

    @Override
    public void registerInitializationListener(KioskListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        reportOutcome();
    }

    /** Hands the recorded outcome to the listener, once. */
    private void reportOutcome() {
        KioskListener target;
        Exception error;
        synchronized (this) {
            if (!initialized || listener == null) {
                return;
            }
            target = listener;
            error = initializationError;
            listener = null;
        }
        if (error == null) {
            target.onComplete();
        } else {
            target.onError(error);
        }
    }

    @Override
    public KioskMode kioskMode() {
        // SKELETON: the kiosk-graph task decides where kiosk mode comes from.
        return () -> false;
    }

    @Override
    public KioskLoader getKioskLoader() {
        return kioskLoader;
    }

    @Override
    public KioskPreferences getKioskPreferences() {
        return kioskPreferences;
    }
}
