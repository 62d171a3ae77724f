/*
 * Acts as the kiosk's KioskContext. The app graph passes in twenty-one collaborators, the context
 * creates eleven app objects of its own, and initialize() builds the kiosk graph and has it fill
 * the kiosk-side fields. Initialization and listener registration may happen in either order. Both
 * record their part under this object's monitor and then call reportOutcome(), which delivers
 * success or the caught exception once the build attempt has finished and a listener is present.
 * Getters for values the kiosk graph injects, such as getKioskLoader(), return null until that
 * injection has run.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.AppLifecycle;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.SplashPresenter;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.app.bookmarks.BookmarkManager;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.app.config.DynamicConfigManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.kiosk.KioskSession;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogWorkerFactory;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.catalog.db.KioskDatabase;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskMode;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.services.ServiceRegistry;
import com.raltalor.purple.android.session.ReaderSession;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;

import javax.inject.Provider;

/**
 * The kiosk context that the app graph builds (PAC2's KioskContextFactory) from the app's parts. Its
 * initialize() builds the kiosk graph, which then injects this context; the parts of the app that the
 * app graph does not hand over, the context supplies itself.
 */
public class PurpleKioskContext implements KioskContext, KioskComponentHolder {

    /**
     * Named appKioskSession to keep it apart from the kioskSession field below, which has the type
     * com.raltalor.purple.android.core.KioskSession and comes from the kiosk graph. This one
     * supplies the Application used to build the graph and read by kioskMode().
     */
    final KioskSession appKioskSession;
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
        this.appKioskSession = kioskSession;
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

    /**
     * These are constructed together with the context, before initialize() runs, so their getters
     * work even if building the kiosk graph fails. Each getter returns the same instance every
     * time.
     */
    private final AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    private final AppCallbacks appCallbacks = new AppCallbacks();
    private final AppController appController = new AppController();
    private final AppearanceSettings appearanceSettings = new AppearanceSettings();
    private final AppHost appHost = new AppHost();
    private final AppLifecycle appLifecycle = new AppLifecycle();
    private final ApplicationCache applicationCache = new ApplicationCache();
    private final ClientInfo clientInfo = new ClientInfo();
    private final ConfigurationProvider configurationProvider = new ConfigurationProvider();
    private final MenuItemHolder menuItemHolder = new MenuItemHolder();
    private final ServiceRegistry serviceRegistry = new ServiceRegistry();

    // Set by the kiosk graph (PurpleKioskInjector)
    KioskComponent2 kioskComponent;
    EntitlementManager entitlementManager;
    com.raltalor.purple.android.core.KioskSession kioskSession;
    PurchasesManager purchasesManager;
    KioskEventBus eventBus;
    KioskPreferences kioskPreferences;
    IssueStateListener issueStateListener;
    IssueInfoProvider issueInfoProvider;
    KioskFragmentFactory fragmentFactory;
    NetworkMonitor networkMonitor;
    BillingRepository billingRepository;
    KioskAnalytics kioskAnalytics;
    CatalogWorkerFactory catalogWorkerFactory;
    KioskLoader kioskLoader;
    KioskMediator kioskMediator;
    KioskRouter kioskRouter;
    Provider<KioskAccountService> accountServiceProvider;
    Provider<CatalogQueryClient> catalogQueryClientProvider;
    Provider<KioskDatabase> kioskDatabaseProvider;
    Provider<KioskSyncManager> syncManagerProvider;

    /**
     * The built kiosk graph. It is written in initialize() and read in getKioskSubcomponent(),
     * both under this object's monitor, so any thread sees it. It stays null if the first build
     * throws.
     */
    private KioskComponent component;

    /**
     * initialized, initializationError and listener form the handshake between initialize() and
     * registerInitializationListener(). All three are touched only while holding this object's
     * monitor.
     */
    private boolean initialized;
    /**
     * Null means success. Otherwise it holds the exception caught while building or injecting the
     * graph.
     */
    private Exception initializationError;
    /**
     * The listener still waiting for the outcome. reportOutcome() clears it as it takes it, which
     * limits delivery to one call per registration.
     */
    private KioskListener listener;

    /** Builds the kiosk graph and lets it inject this context; a failure is the reported outcome. */
    @Override
    public void initialize() {
        Exception error = null;
        try {
            // If getApplication() or build() throws, the catch records the error and component
            // keeps its earlier value, which is null on a first call.
            KioskComponent built = KioskComponentImpl.builder().application(appKioskSession.getApplication())
                    .kioskContext(this).build();
            // The component is published before inject runs, so code reached during injection, or
            // on another thread, can already get the graph from getKioskSubcomponent().
            synchronized (this) {
                component = built;
            }
            // Fills this context's kiosk-side fields. If this throws, component stays set but the
            // reported outcome is the error.
            built.inject(this);
        } catch (Exception e) {
            error = e;
        }
        // Recorded even when building failed, so initialized means the attempt finished, not that
        // it succeeded. A second initialize() overwrites the recorded outcome.
        synchronized (this) {
            initialized = true;
            initializationError = error;
        }
        // Runs after the lock is released. If a listener registered earlier, it is notified now;
        // otherwise delivery waits for registerInitializationListener().
        reportOutcome();
    }

    @Override
    public synchronized KioskComponent getKioskSubcomponent() {
        return component;
    }

    @Override
    public void registerInitializationListener(KioskListener listener) {
        // A new registration replaces a listener that has not yet been notified, and the replaced
        // one never hears the outcome.
        synchronized (this) {
            this.listener = listener;
        }
        // If initialize() has already finished, this delivers at once on the calling thread;
        // otherwise reportOutcome() returns early and initialize() delivers later. Example:
        // register first and then initialize fails, and onError fires from inside initialize().
        // Initialize successfully first and then register, and onComplete fires from here.
        reportOutcome();
    }

    /** Hands the recorded outcome to the listener, once. */
    private void reportOutcome() {
        KioskListener target;
        Exception error;
        // Checking and clearing happen under one lock. So when initialize() and a registration
        // race, only one of their two reportOutcome() calls finds both conditions true and takes
        // the listener.
        synchronized (this) {
            if (!initialized || listener == null) {
                return;
            }
            target = listener;
            error = initializationError;
            listener = null;
        }
        // The callback runs outside the lock, so a listener may call this context's synchronized
        // methods without blocking. If it registers again after delivery, it is answered at once
        // with the same outcome.
        if (error == null) {
            target.onComplete();
        } else {
            target.onError(error);
        }
    }

    /** Kiosk mode is an app setting (bool resource {@code kiosk_mode_enabled}). */
    @Override
    public KioskMode kioskMode() {
        // The resource lookup sits inside the lambda, so it runs again each time the returned
        // KioskMode is queried, not once when kioskMode() is called.
        return () -> appKioskSession.getApplication().getResources().getBoolean(R.bool.kiosk_mode_enabled);
    }

    @Override
    public KioskLoader getKioskLoader() {
        // Null until the kiosk graph's injection sets it, for example before initialize() or after
        // the graph builder threw.
        return kioskLoader;
    }

    @Override
    public KioskPreferences getKioskPreferences() {
        // Like getKioskLoader(), this depends on the kiosk graph's injection having run.
        return kioskPreferences;
    }

    @Override
    public ActionUrlManager getActionUrlManager() {
        // From here on, every getter returns either a constructor argument or an instance the
        // context made itself, so they work before initialize() and whether or not it succeeded.
        return actionUrlManager;
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public AppCallbacks getAppCallbacks() {
        return appCallbacks;
    }

    @Override
    public AppController getAppController() {
        return appController;
    }

    @Override
    public AppearanceSettings getAppearanceSettings() {
        return appearanceSettings;
    }

    @Override
    public AppHost getAppHost() {
        return appHost;
    }

    @Override
    public ApplicationCache getApplicationCache() {
        return applicationCache;
    }

    @Override
    public AppSettings getAppSettings() {
        return appSettings;
    }

    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    @Override
    public ConfigurationProvider getConfigurationProvider() {
        return configurationProvider;
    }

    @Override
    public ContentManager getContentManager() {
        return contentManager;
    }

    @Override
    public IssueStore getIssueStore() {
        return issueStore;
    }

    @Override
    public KioskSettings getKioskSettings() {
        return kioskSettings;
    }

    @Override
    public MenuItemHolder getMenuItemHolder() {
        return menuItemHolder;
    }

    @Override
    public MetadataManager getMetadataManager() {
        return metadataManager;
    }

    @Override
    public ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    public AppLifecycle getAppLifecycle() {
        return appLifecycle;
    }
}
