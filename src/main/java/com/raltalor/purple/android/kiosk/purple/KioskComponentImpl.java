/*
 * Builds the kiosk's object graph and hands its services to the kiosk context and to screens.
 * initialize creates one Provider per binding and passes each the providers it depends on;
 * DoubleCheck wraps the long-lived ones so they are built once per component. inject pushes the
 * resulting services into a PurpleKioskContext. activityComponentBuilder opens a per-activity
 * graph, and preview, search, issue-detail, login, subscribe and story graphs hang off that. Those
 * inner graphs read outer providers through KioskComponentImpl.this. Two DelegateFactory
 * placeholders break cycles in the HTTP and catalog wiring, so their delegates must be set before
 * anything on those chains is read.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.AppController;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.AppLifecycle;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.HttpClientFactory;
import com.raltalor.purple.android.app.purple.OkHttpClientFactory;
import com.raltalor.purple.android.app.purple.PreferenceStoreFactory;
import com.raltalor.purple.android.app.purple.RetrofitFactory;
import com.raltalor.purple.android.app.purple.ViewModelFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSyncCoordinator;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSyncWorkerFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSyncWorkerFactoryFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSynchronizationWorker;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSynchronizer;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogSynchronizerFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogWorkerFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.ChildWorkerFactory;
import com.raltalor.purple.android.app.purple.kiosk.catalog.ContentSynchronizer;
import com.raltalor.purple.android.app.purple.kiosk.catalog.ContentSynchronizerFactory;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.catalog.db.KioskDatabase;
import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.catalog.graphql.CatalogRequestContext;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.content.IssueContentSource;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.account.AccountFragment;
import com.raltalor.purple.android.kiosk.purple.account.AccountFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.account.AccountViewModel;
import com.raltalor.purple.android.kiosk.purple.account.AccountViewModelFactory;
import com.raltalor.purple.android.kiosk.purple.account.OnboardingFragment;
import com.raltalor.purple.android.kiosk.purple.account.OnboardingFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.account.SettingsFragment;
import com.raltalor.purple.android.kiosk.purple.account.SettingsFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.account.subscription.SubscriptionFragment;
import com.raltalor.purple.android.kiosk.purple.account.subscription.SubscriptionFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementAPI;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementLoginHelper;
import com.raltalor.purple.android.kiosk.purple.entitlement.EntitlementLoginHelperFactory;
import com.raltalor.purple.android.kiosk.purple.entitlement.PurpleEntitlementManager;
import com.raltalor.purple.android.kiosk.purple.entitlement.PurpleEntitlementManagerFactory;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInViewModel;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInViewModelFactory;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeModule;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribePresenter;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribePresenterFactory;
import com.raltalor.purple.android.kiosk.purple.issue.IssueActionHandler;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailFragment;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailModule;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailPresenter;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailPresenterFactory;
import com.raltalor.purple.android.kiosk.purple.issue.IssueFragment;
import com.raltalor.purple.android.kiosk.purple.issue.IssueFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.preview.KioskIssuePreviewActivity;
import com.raltalor.purple.android.kiosk.purple.issue.PreviewFragment;
import com.raltalor.purple.android.kiosk.purple.preview.PreviewFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.preview.PreviewViewModel;
import com.raltalor.purple.android.kiosk.purple.preview.PreviewViewModelFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.BillingServiceFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.CatalogPurchasesManager;
import com.raltalor.purple.android.kiosk.purple.purchases.CatalogPurchasesManagerFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.SubscriptionCodesRepository;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseCatalogFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseDetailFragment;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseDetailFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseStatusFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchasesManagerFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchasesModule;
import com.raltalor.purple.android.kiosk.purple.purchases.KioskPurchasesManager;
import com.raltalor.purple.android.kiosk.purple.purchases.StorePurchaseHandlerFactory;
import com.raltalor.purple.android.kiosk.purple.purchases.SubscriptionRepository;
import com.raltalor.purple.android.kiosk.purple.purchases.SubscriptionRepositoryFactory;
import com.raltalor.purple.android.kiosk.purple.search.SearchFragment;
import com.raltalor.purple.android.kiosk.purple.search.SearchFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.search.SearchViewModel;
import com.raltalor.purple.android.kiosk.purple.search.SearchViewModelFactory;
import com.raltalor.purple.android.kiosk.purple.service.KioskServiceImpl;
import com.raltalor.purple.android.kiosk.purple.service.KioskServiceImplFactory;
import com.raltalor.purple.android.kiosk.purple.service.SearchAPI;
import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI;
import com.raltalor.purple.android.kiosk.purple.storage.IssueDao;
import com.raltalor.purple.android.kiosk.purple.storage.IssueDaoFactory;
import com.raltalor.purple.android.kiosk.purple.story.StoryEngineFactory;
import com.raltalor.purple.android.kiosk.purple.story.StoryFragment;
import com.raltalor.purple.android.kiosk.purple.story.StoryFragmentInjector;
import com.raltalor.purple.android.kiosk.purple.story.StoryModule;
import com.raltalor.purple.android.kiosk.purple.story.StoryOptionsFactory;
import com.raltalor.purple.android.kiosk.purple.story.StoryParametersFactory;
import com.raltalor.purple.android.kiosk.purple.story.StoryResourceLoaderFactory;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.platform.ConnectivityManagerFactory;
import com.raltalor.purple.android.platform.ContextFactory;
import com.raltalor.purple.android.platform.ResourcesFactory;
import com.raltalor.purple.android.platform.SharedPreferencesFactory;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;
import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.services.ServiceRegistry;
import com.raltalor.purple.storytellingengine.android.StoryEngine;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger component that wires the kiosk's dependencies and creates the activity-level subcomponents.
 */
public final class KioskComponentImpl implements KioskComponent {
    /**
     * Every Provider field below is assigned once, in initialize, and not reassigned anywhere
     * after. The inner activity and sub-graph classes read these fields directly, so they see
     * exactly what initialize stored. A field's name and its type do not always agree; what it
     * supplies is set by its type and by the factory assigned to it.
     */
    private Provider<ActionUrlManager> actionUrlManagerProvider;
    private Provider<CatalogSyncWorkerFactory> catalogSyncWorkerFactoryProvider;
    private Provider<PurpleEntitlementManager> purpleEntitlementManagerProvider;
    /**
     * Supplies the KioskMediator that inject(PurpleKioskContext) hands over through
     * setKioskMediator. It is cached, so the context and the deep-link handler get the same
     * instance.
     */
    private Provider<KioskMediator> kioskNotificationsProvider;
    private Provider<ContentManager> contentManagerProvider;
    private Provider<AppLifecycle> appLifecycleProvider;
    private Provider<HttpUrl> catalogBaseUrlProvider;
    /**
     * Supplies the KioskRouter given to the context by setKioskRouter. It is cached, so its many
     * inputs are resolved only on the first get.
     */
    private Provider<KioskRouter> deepLinkHandlerProvider;
    private Provider<CatalogQueryClient> catalogQueryClientProvider;
    private Provider<FragmentService> fragmentServiceProvider;
    /**
     * Supplies the SubscriptionCodesRepository built over the catalog client delegate. It sits
     * inside the catalog cycle described in initialize.
     */
    private Provider<SubscriptionCodesRepository> purchaseCatalogProvider;
    /**
     * Supplies the KioskPresenter used by issue tiles, the issue overview and issue info views. It
     * is cached, so all of them share one presenter per component.
     */
    private Provider<KioskPresenter> issueDownloadHelperProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<AppCallbacks> appCallbacksProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    /**
     * Supplies a second OkHttpClient used only by the search Retrofit. It shares the interceptor
     * set and logging interceptor with the main client but is a distinct cached instance.
     */
    private Provider<OkHttpClient> searchOkHttpClientProvider;
    private Provider<BillingRepository> billingServiceProvider;
    private Provider<Retrofit> searchRetrofitProvider;
    /**
     * Supplies the IssueInfoProvider, built from the application and the preference store. It
     * feeds the subscription repository and the context.
     */
    private Provider<IssueInfoProvider> userPreferencesProvider;
    private Provider<SearchAPI> searchApiProvider;
    private Provider<SubscriptionAPI> subscriptionApiProvider;
    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    /**
     * Supplies the KioskPurchasesManager that handles store purchases. It feeds the purchase
     * status, the purchases manager and the content synchronizer.
     */
    private Provider<KioskPurchasesManager> storePurchaseHandlerProvider;
    /**
     * Supplies the KioskEventBus derived from purchase state. It is read by the catalog request
     * context, and that read is what closes the catalog cycle.
     */
    private Provider<KioskEventBus> purchaseStatusProvider;
    private Provider<CatalogRequestContext> catalogRequestContextProvider;
    private Provider<CatalogDatabase> catalogDatabaseProvider;
    private Provider<CatalogPurchasesManager> catalogPurchasesManagerProvider;
    private Provider<PurchasesManager> purchasesManagerProvider;
    private Provider<AppHost> appHostProvider;
    private Provider<IssueCatalog> issueCatalogProvider;
    private Provider<KioskDatabase> kioskDatabaseProvider;
    private Provider<IssueDao> issueDaoProvider;
    /**
     * Supplies the KioskSyncManager; this one is not wrapped in DoubleCheck. Each get therefore
     * calls the factory again with the cached environment and DAO.
     */
    private Provider<KioskSyncManager> issueStorageProvider;
    private Provider<CatalogDataSource> catalogDataSourceProvider;
    /**
     * Supplies the KioskAccountService, built over the catalog data source. Several fragments, the
     * search view model and the kiosk view model read it.
     */
    private Provider<KioskAccountService> issueRepositoryProvider;
    /**
     * Supplies a Retrofit kept separate from retrofitProvider. Only the kiosk API is built from
     * it.
     */
    private Provider<Retrofit> kioskRetrofitProvider;
    private Provider<KioskAPI> kioskApiProvider;
    private Provider<DownloadStateStore> downloadStateStoreProvider;
    private Provider<Application> applicationProvider;
    private Provider<DownloadStateSource> downloadStateSourceProvider;
    private Provider<PurpleKioskContext> purpleKioskContextProvider;
    private Provider<IssueUpdater> issueUpdaterProvider;
    private Provider<KioskContext> kioskContextProvider;
    private Provider<KioskLoader> catalogManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<EntitlementState> entitlementStateProvider;
    /**
     * Supplies KioskComponent2, the environment object that almost every other binding receives.
     * It is cached, so all of them share one instance.
     */
    private Provider<KioskComponent2> kioskEnvironmentProvider;
    private Provider<PurchaseFlow> purchaseFlowProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<AccessChecker> accessCheckerProvider;
    private Provider<Context> contextProvider;
    private Provider<IssueAccessResolver> issueAccessResolverProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<LocalIssueResolver> localIssueResolverProvider;
    /**
     * Supplies the IssueStateListener preference store. It is built from resources and shared
     * preferences and cached.
     */
    private Provider<IssueStateListener> appPreferencesProvider;
    private Provider<IssueContentSource> issueContentSourceProvider;
    private Provider<ClientInfo> clientInfoProvider;
    private Provider<KioskServiceImpl> kioskServiceImplProvider;
    /**
     * Supplies the NetworkMonitor. It is built from the application, the context, the client info
     * and the environment, and it is cached.
     */
    private Provider<NetworkMonitor> networkConfigProvider;
    private Provider<MenuItemHolder> menuItemHolderProvider;
    private Provider<Interceptor> networkConfigInterceptorProvider;
    /**
     * Supplies the KioskSession view of the cached KioskServiceImpl.
     */
    private Provider<KioskSession> kioskServiceProvider;
    private Provider<EntitlementManager> entitlementManagerProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<Interceptor> entitlementInterceptorProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<Interceptor> appInterceptorProvider;
    /**
     * Supplies the KioskFragmentFactory, injected across screens under the error-handler name.
     */
    private Provider<KioskFragmentFactory> kioskErrorHandlerProvider;
    /**
     * Supplies the merged interceptor set used by both HTTP clients.
     */
    private Provider<Set<Interceptor>> interceptorsProvider;
    private Provider<ApplicationCache> applicationCacheProvider;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private Provider<KioskController> kioskControllerProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<LegacyKioskController> legacyKioskControllerProvider;
    private Provider<HttpUrl> apiBaseUrlProvider;
    /**
     * Supplies KioskPreferences; it is built from the environment and the two controller
     * providers.
     */
    private Provider<KioskPreferences> kioskActionsProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<KioskIssueLauncher> kioskIssueLauncherProvider;
    private Provider<EntitlementAPI> entitlementApiProvider;
    /**
     * Supplies KioskAnalytics, derived from the cached KioskIssueLauncher.
     */
    private Provider<KioskAnalytics> issueLauncherProvider;
    private Provider<KioskSettings> kioskResourcesProvider;
    private Provider<CatalogSynchronizer> catalogSynchronizerProvider;
    private Provider<AppController> appControllerProvider;
    private Provider<ContentSynchronizer> contentSynchronizerProvider;
    private Provider<MetadataManager> metadataManagerProvider;
    private Provider<CatalogSyncCoordinator> catalogSyncCoordinatorProvider;
    /**
     * Kept so that the per-call helpers such as kioskContext() can derive their values without
     * going through a provider.
     */
    private final PurpleKioskContext purpleKioskContext;
    /**
     * Kept for the story engine, which needs the Application directly.
     */
    private final Application application;

    /**
     * Calls the static provide again on each use instead of caching. Every caller gets whatever
     * the factory returns for the current kiosk scope.
     */
    private ActionUrlManager actionUrlManager() {
        return ActionUrlManagerFactory.provide(kioskContext());
    }

    /**
     * Follows the same uncached pattern. Account, search, sign-in, subscribe and base kiosk
     * fragments use it.
     */
    private MenuItemHolder menuItemHolder() {
        return MenuItemFactory.provideMenuItemHolder(kioskContext());
    }

    /**
     * Follows the same uncached pattern. Issue fragments, kiosk fragments and issue-detail
     * presenters use it.
     */
    private AppCallbacks appCallbacks() {
        return AppCallbacksFactory.provide(kioskContext());
    }

    /**
     * Entry point of the graph. Both application and kioskContext must be given before build, or
     * build throws IllegalStateException.
     */
    public static KioskComponent.Builder builder() {
        return new KioskComponentBuilderImpl();
    }

    /**
     * Used only when a StoryFragment is injected.
     */
    private ContentManager contentManager() {
        return ContentManagerFactory.provide(kioskContext());
    }

    /**
     * Builds a new CatalogWorkerFactory around the worker map on every call.
     * inject(PurpleKioskContext) calls it once per injection.
     */
    private CatalogWorkerFactory catalogWorkerFactory() {
        return new CatalogWorkerFactory(workerFactoryMap());
    }

    /**
     * Used only for PurpleKioskFragment.
     */
    private ConfigurationProvider configurationProvider() {
        return ConfigurationProviderFactory.provide(kioskContext());
    }

    /**
     * Used by IssueFragment and PurpleKioskFragment.
     */
    private AppearanceSettings appearanceSettings() {
        return AppearanceSettingsFactory.provide(kioskContext());
    }

    /**
     * Java passes each field's current value to a factory's create, so a factory given a field
     * that is still unassigned stores null and fails on its first get. The statements must
     * therefore keep dependencies ahead of the providers that use them. The two delegate
     * placeholders are the only way a provider can be referenced before it is built.
     */
    private void initialize(PurchasesModule purchasesModule, ErrorHandlerModule errorHandlerModule,
            KioskFlowModule kioskFlowModule, Application application, PurpleKioskContext context) {
        // InstanceFactory.create rejects null, but the builder has already checked both inputs.
        applicationProvider = InstanceFactory.create(application);
        purpleKioskContextProvider = InstanceFactory.create(context);
        // Not cached, so each get derives the scope from the context again. The same applies to
        // every other provider built from kioskContextProvider here.
        kioskContextProvider = KioskScopeFactory.create(purpleKioskContextProvider);
        configurationManagerProvider = ConfigurationManagerFactory.create(kioskContextProvider);
        // The environment feeds nearly every later binding, so it is cached to give them all one
        // shared instance.
        kioskEnvironmentProvider = DoubleCheck.provider(
                KioskEnvironmentFactory.create(applicationProvider, configurationManagerProvider));
        resourcesProvider = ResourcesFactory.create(applicationProvider);
        contextProvider = ContextFactory.create(applicationProvider);
        // Not cached; each get asks the factory again, using the context derived from the
        // application.
        sharedPreferencesProvider = SharedPreferencesFactory.create(contextProvider);
        // Cached so that every consumer reads and writes through one preference store.
        appPreferencesProvider = DoubleCheck.provider(
                PreferenceStoreFactory.create(resourcesProvider, sharedPreferencesProvider));
        clientInfoProvider = ClientInfoFactory.create(kioskContextProvider);
        // The network monitor is cached; both the network-config interceptor and many screens use
        // it.
        networkConfigProvider = DoubleCheck.provider(NetworkConfigFactory.create(applicationProvider,
                purpleKioskContextProvider, clientInfoProvider, kioskEnvironmentProvider));
        networkConfigInterceptorProvider = DoubleCheck.provider(
                NetworkConfigInterceptorFactory.create(networkConfigProvider));
        // The entitlement manager depends on the HTTP stack that uses it, so it is bound later through a delegate.
        entitlementManagerProvider = new DelegateFactory<>();
        // The interceptor is handed the empty delegate itself, so it can be built now. Calling get
        // on the delegate before setDelegate below throws IllegalStateException.
        entitlementInterceptorProvider = DoubleCheck.provider(
                EntitlementInterceptorFactory.create(entitlementManagerProvider));
        appInterceptorProvider = DoubleCheck.provider(HttpClientFactory.create(applicationProvider));
        // The 3 and 0 size the builder for three single-interceptor providers and no collection
        // providers. Adding an interceptor means raising the first number and adding another
        // addProvider call.
        SetFactory.Builder<Interceptor> interceptorsBuilder = SetFactory.<Interceptor>builder(3, 0);
        interceptorsBuilder.addProvider(networkConfigInterceptorProvider);
        interceptorsBuilder.addProvider(entitlementInterceptorProvider);
        interceptorsBuilder.addProvider(appInterceptorProvider);
        // The set itself is not cached; each get builds a new set from the three cached
        // interceptors. Both HTTP clients therefore end up with the same interceptor objects.
        interceptorsProvider = interceptorsBuilder.build();
        httpLoggingInterceptorProvider = DoubleCheck.provider(
                HttpLoggingInterceptorFactory.create(kioskEnvironmentProvider));
        // The first get on the client reads the interceptor set, which reaches the entitlement
        // delegate through the entitlement interceptor.
        okHttpClientProvider = DoubleCheck.provider(
                OkHttpClientFactory.create(interceptorsProvider, httpLoggingInterceptorProvider));
        apiBaseUrlProvider = DoubleCheck.provider(ApiBaseUrlFactory.create(kioskEnvironmentProvider));
        // This Retrofit serves the entitlement and subscription APIs and the entitlement manager.
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(okHttpClientProvider, apiBaseUrlProvider));
        entitlementApiProvider = DoubleCheck.provider(EntitlementApiFactory.create(retrofitProvider));
        kioskResourcesProvider = KioskResourcesFactory.create(kioskContextProvider);
        appControllerProvider = AppControllerFactory.create(kioskContextProvider);
        metadataManagerProvider = MetadataManagerFactory.create(kioskContextProvider);
        actionUrlManagerProvider = ActionUrlManagerFactory.create(kioskContextProvider);
        // The chain here is PurpleEntitlementManager, then retrofitProvider, then the OkHttp
        // client, then the interceptor set, then the entitlement interceptor, then
        // entitlementManagerProvider. That last link points back here, which is the cycle the
        // delegate bridges.
        purpleEntitlementManagerProvider = DoubleCheck.provider(PurpleEntitlementManagerFactory.create(
                kioskEnvironmentProvider, appPreferencesProvider, retrofitProvider, entitlementApiProvider,
                kioskResourcesProvider, appControllerProvider, metadataManagerProvider, networkConfigProvider,
                actionUrlManagerProvider));
        // Setting a delegate a second time throws IllegalStateException. The DoubleCheck wrapper
        // makes every holder of the delegate share one EntitlementManager.
        DelegateFactory.setDelegate(entitlementManagerProvider,
                DoubleCheck.provider(EntitlementManagerFactory.create(purpleEntitlementManagerProvider)));
        contentManagerProvider = ContentManagerFactory.create(kioskContextProvider);
        catalogBaseUrlProvider = CatalogBaseUrlFactory.create(kioskEnvironmentProvider);
        // The catalog client needs the purchase state, which itself reads from the catalog client.
        catalogQueryClientProvider = new DelegateFactory<>();
        // Holds the still-empty catalog delegate. This works as long as no factory on this chain
        // calls get on the catalog client while it is being constructed.
        purchaseCatalogProvider = DoubleCheck.provider(PurchaseCatalogFactory.create(catalogQueryClientProvider,
                appPreferencesProvider, kioskResourcesProvider));
        connectivityManagerProvider = ConnectivityManagerFactory.create(contextProvider);
        // The connectivity checker is cached and shared by billing, subscriptions, purchases,
        // issue updates and most screens.
        connectivityCheckerProvider = DoubleCheck.provider(
                ConnectivityCheckerFactory.create(connectivityManagerProvider, contextProvider));
        // purchasesModule comes from the builder as a new instance, so each component has its own
        // module state.
        billingServiceProvider = DoubleCheck.provider(
                BillingServiceFactory.create(purchasesModule, applicationProvider, connectivityCheckerProvider));
        userPreferencesProvider = DoubleCheck.provider(
                UserPreferencesFactory.create(applicationProvider, appPreferencesProvider));
        subscriptionApiProvider = DoubleCheck.provider(SubscriptionApiFactory.create(retrofitProvider));
        // Combines billing, stored user preferences, connectivity and the subscription API into
        // one cached repository.
        subscriptionRepositoryProvider = DoubleCheck.provider(SubscriptionRepositoryFactory.create(
                billingServiceProvider, userPreferencesProvider, connectivityCheckerProvider,
                subscriptionApiProvider));
        // The entitlement delegate already has its target at this point, so later gets on this
        // chain resolve normally.
        storePurchaseHandlerProvider = DoubleCheck.provider(StorePurchaseHandlerFactory.create(purchasesModule,
                applicationProvider, kioskEnvironmentProvider, billingServiceProvider, subscriptionRepositoryProvider,
                appPreferencesProvider, entitlementManagerProvider, connectivityCheckerProvider,
                kioskResourcesProvider));
        purchaseStatusProvider = DoubleCheck.provider(PurchaseStatusFactory.create(purchasesModule,
                kioskEnvironmentProvider, purchaseCatalogProvider, storePurchaseHandlerProvider));
        // Asking for the catalog client leads here, then to the purchase status, then to the
        // purchase catalog, which holds the catalog delegate. That is the catalog cycle.
        catalogRequestContextProvider = DoubleCheck.provider(CatalogRequestContextFactory.create(applicationProvider,
                kioskEnvironmentProvider, clientInfoProvider, entitlementManagerProvider, purchaseStatusProvider));
        catalogDatabaseProvider = DoubleCheck.provider(CatalogDatabaseFactory.create(applicationProvider));
        // Fills the catalog placeholder. Everything that captured catalogQueryClientProvider above
        // now reaches this one cached client.
        DelegateFactory.setDelegate(catalogQueryClientProvider, DoubleCheck.provider(CatalogQueryClientFactory.create(
                applicationProvider, catalogBaseUrlProvider, catalogRequestContextProvider, okHttpClientProvider,
                catalogDatabaseProvider, kioskContextProvider)));
        catalogPurchasesManagerProvider = DoubleCheck.provider(CatalogPurchasesManagerFactory.create(purchasesModule,
                applicationProvider, kioskEnvironmentProvider, catalogQueryClientProvider, billingServiceProvider,
                appPreferencesProvider, entitlementManagerProvider, kioskResourcesProvider));
        // The purchases manager combines catalog-based and store-based purchase handling under the
        // environment. Controllers, screens and synchronizers all share it.
        purchasesManagerProvider = DoubleCheck.provider(PurchasesManagerFactory.create(purchasesModule,
                kioskEnvironmentProvider, catalogPurchasesManagerProvider, storePurchaseHandlerProvider));
        appHostProvider = AppHostFactory.create(kioskContextProvider);
        issueCatalogProvider = DoubleCheck.provider(IssueCatalogFactory.create(catalogQueryClientProvider));
        kioskDatabaseProvider = DoubleCheck.provider(KioskDatabaseFactory.create(applicationProvider));
        issueDaoProvider = DoubleCheck.provider(IssueDaoFactory.create(kioskDatabaseProvider));
        // Not cached, unlike its inputs. The download-state store and the local issue resolver
        // each get their own instance from it.
        issueStorageProvider = IssueStorageFactory.create(kioskEnvironmentProvider, issueDaoProvider);
        catalogDataSourceProvider = DoubleCheck.provider(
                CatalogDataSourceFactory.create(kioskEnvironmentProvider, issueStorageProvider));
        issueRepositoryProvider = DoubleCheck.provider(IssueRepositoryFactory.create(catalogDataSourceProvider));
        // Built with the same factory, client and base URL as retrofitProvider, but DoubleCheck
        // keeps it as a separate instance.
        kioskRetrofitProvider = DoubleCheck.provider(
                RetrofitFactory.create(okHttpClientProvider, apiBaseUrlProvider));
        kioskApiProvider = DoubleCheck.provider(KioskApiFactory.create(kioskRetrofitProvider));
        downloadStateStoreProvider = DoubleCheck.provider(DownloadStateStoreFactory.create(issueStorageProvider));
        downloadStateSourceProvider = DoubleCheck.provider(
                DownloadStateSourceFactory.create(downloadStateStoreProvider));
        // The issue updater joins the local repository, connectivity, the remote kiosk API and
        // download state. The catalog manager uses it.
        issueUpdaterProvider = DoubleCheck.provider(IssueUpdaterFactory.create(issueRepositoryProvider,
                connectivityCheckerProvider, kioskApiProvider, downloadStateSourceProvider,
                catalogDataSourceProvider));
        catalogManagerProvider = DoubleCheck.provider(CatalogManagerFactory.create(kioskEnvironmentProvider,
                issueCatalogProvider, issueUpdaterProvider));
        // kioskFlowModule comes from the builder and is shared by the entitlement-state,
        // purchase-flow and access-checker bindings.
        entitlementStateProvider = DoubleCheck.provider(EntitlementStateFactory.create(kioskFlowModule,
                purchaseStatusProvider, networkConfigProvider, entitlementManagerProvider));
        purchaseFlowProvider = DoubleCheck.provider(PurchaseFlowFactory.create(kioskFlowModule,
                purchasesManagerProvider, purchaseStatusProvider, networkConfigProvider, billingServiceProvider,
                entitlementManagerProvider));
        // Access checks combine the entitlement state with the purchase flow. Both issue resolvers
        // below depend on this.
        accessCheckerProvider = DoubleCheck.provider(AccessCheckerFactory.create(kioskFlowModule,
                kioskEnvironmentProvider, entitlementStateProvider, purchaseFlowProvider));
        issueAccessResolverProvider = DoubleCheck.provider(IssueAccessResolverFactory.create(
                catalogQueryClientProvider, kioskEnvironmentProvider, accessCheckerProvider));
        localIssueResolverProvider = DoubleCheck.provider(LocalIssueResolverFactory.create(issueStorageProvider,
                kioskEnvironmentProvider, accessCheckerProvider));
        // Issue content goes first through the catalog-backed resolver and then the local one, per
        // IssueContentSourceFactory.
        issueContentSourceProvider = DoubleCheck.provider(IssueContentSourceFactory.create(applicationProvider,
                issueAccessResolverProvider, localIssueResolverProvider));
        // The service implementation is cached; kioskServiceProvider and kioskService() both
        // expose this same instance.
        kioskServiceImplProvider = DoubleCheck.provider(KioskServiceImplFactory.create(contentManagerProvider,
                entitlementManagerProvider, purchasesManagerProvider, kioskEnvironmentProvider, appHostProvider,
                kioskResourcesProvider, catalogManagerProvider, connectivityCheckerProvider,
                issueContentSourceProvider));
        menuItemHolderProvider = MenuItemFactory.create(kioskContextProvider);
        // Not cached itself, but it wraps the cached implementation, so every KioskSession handed
        // out here comes from one KioskServiceImpl.
        kioskServiceProvider = ServiceBindingFactory.create(kioskServiceImplProvider);
        appSettingsProvider = AppSettingsFactory.create(kioskContextProvider);
        analyticsTrackerProvider = AnalyticsTrackerFactory.create(kioskContextProvider);
        kioskErrorHandlerProvider = DoubleCheck.provider(
                KioskErrorHandlerFactory.create(errorHandlerModule, kioskEnvironmentProvider));
        applicationCacheProvider = ContextBindingFactory.create(kioskContextProvider);
        // The controller depends on the service, the purchases and entitlement managers and the
        // catalog manager. Its first get therefore builds most of the graph.
        kioskControllerProvider = DoubleCheck.provider(KioskControllerFactory.create(applicationProvider,
                kioskContextProvider, menuItemHolderProvider, kioskServiceProvider, appSettingsProvider,
                purchasesManagerProvider, appPreferencesProvider, kioskEnvironmentProvider, entitlementManagerProvider,
                actionUrlManagerProvider, analyticsTrackerProvider, kioskErrorHandlerProvider,
                applicationCacheProvider, catalogDataSourceProvider, catalogManagerProvider, kioskResourcesProvider));
        // The legacy controller has its own cached instance, built from a largely overlapping set
        // of providers.
        legacyKioskControllerProvider = DoubleCheck.provider(LegacyKioskControllerFactory.create(
                catalogQueryClientProvider, applicationCacheProvider, purchaseStatusProvider, applicationProvider,
                kioskServiceProvider, appSettingsProvider, analyticsTrackerProvider, catalogManagerProvider,
                kioskResourcesProvider, kioskContextProvider, actionUrlManagerProvider, entitlementManagerProvider,
                purchasesManagerProvider, kioskEnvironmentProvider, kioskErrorHandlerProvider,
                menuItemHolderProvider));
        // Takes the two controller providers themselves rather than their values, together with
        // the environment.
        kioskActionsProvider = KioskActionsFactory.create(kioskEnvironmentProvider, kioskControllerProvider,
                legacyKioskControllerProvider);
        kioskIssueLauncherProvider = DoubleCheck.provider(KioskIssueLauncherFactory.create(applicationProvider,
                kioskServiceProvider, kioskEnvironmentProvider, appHostProvider, analyticsTrackerProvider,
                kioskActionsProvider, catalogManagerProvider));
        // Not cached; each get derives KioskAnalytics again from the cached issue launcher.
        issueLauncherProvider = IssueLauncherFactory.create(kioskIssueLauncherProvider);
        // The catalog synchronizer pulls in catalog, purchase, preference and database providers,
        // so its first get resolves both catalog cycles.
        catalogSynchronizerProvider = DoubleCheck.provider(CatalogSynchronizerFactory.create(applicationProvider,
                catalogQueryClientProvider, purchasesManagerProvider, kioskActionsProvider, kioskServiceProvider,
                issueLauncherProvider, catalogDatabaseProvider, appPreferencesProvider, kioskDatabaseProvider,
                analyticsTrackerProvider));
        contentSynchronizerProvider = DoubleCheck.provider(ContentSynchronizerFactory.create(applicationProvider,
                kioskControllerProvider, kioskApiProvider, storePurchaseHandlerProvider, kioskServiceProvider,
                appPreferencesProvider, downloadStateSourceProvider, catalogDataSourceProvider));
        // The coordinator joins catalog and content synchronization. Background workers reach it
        // through the worker factory provider assigned next.
        catalogSyncCoordinatorProvider = DoubleCheck.provider(CatalogSyncCoordinatorFactory.create(
                applicationProvider, catalogSynchronizerProvider, contentSynchronizerProvider));
        // Not cached; workerFactoryMap puts this provider under CatalogSynchronizationWorker.
        catalogSyncWorkerFactoryProvider = CatalogSyncWorkerFactoryFactory.create(catalogSyncCoordinatorProvider);
        kioskNotificationsProvider = DoubleCheck.provider(KioskNotificationsFactory.create(applicationProvider));
        appLifecycleProvider = AppLifecycleFactory.create(purpleKioskContextProvider);
        // The deep-link handler is cached and given to the context as its KioskRouter.
        deepLinkHandlerProvider = DoubleCheck.provider(DeepLinkHandlerFactory.create(kioskEnvironmentProvider,
                kioskContextProvider, kioskNotificationsProvider, actionUrlManagerProvider, kioskErrorHandlerProvider,
                issueRepositoryProvider, purchasesManagerProvider, networkConfigProvider, kioskResourcesProvider,
                appLifecycleProvider, catalogManagerProvider));
        fragmentServiceProvider = DoubleCheck.provider(FragmentServiceFactory.create());
        issueDownloadHelperProvider = DoubleCheck.provider(KioskPresenterFactory.create(kioskServiceProvider,
                catalogManagerProvider, kioskEnvironmentProvider, purpleKioskContextProvider, kioskResourcesProvider,
                applicationCacheProvider));
        appCallbacksProvider = AppCallbacksFactory.create(kioskContextProvider);
        // The search client takes the shared interceptor set and logging interceptor plus the
        // environment, so it carries the same interceptors as the main client.
        searchOkHttpClientProvider = DoubleCheck.provider(SearchOkHttpClientFactory.create(interceptorsProvider,
                httpLoggingInterceptorProvider, kioskEnvironmentProvider));
        // Uses apiBaseUrlProvider, so search calls go to the same base URL as the main API.
        searchRetrofitProvider = DoubleCheck.provider(
                RetrofitFactory.create(searchOkHttpClientProvider, apiBaseUrlProvider));
        searchApiProvider = DoubleCheck.provider(SearchApiFactory.create(searchRetrofitProvider));
    }

    /**
     * Each get on a cached provider builds that service on first use, so one inject resolves much
     * of the graph at once. Services that depend on the entitlement or catalog delegates are safe
     * to build here because initialize has already filled both delegates.
     */
    private PurpleKioskContext injectPurpleKioskContext(PurpleKioskContext context) {
        PurpleKioskInjector.setKioskComponent(context, kioskEnvironmentProvider.get());
        PurpleKioskInjector.setEntitlementManager(context, entitlementManagerProvider.get());
        PurpleKioskInjector.setKioskSession(context, kioskService());
        PurpleKioskInjector.setPurchasesManager(context, purchasesManagerProvider.get());
        PurpleKioskInjector.setEventBus(context, purchaseStatusProvider.get());
        // kioskActions() builds a new KioskPreferences on each call; the context keeps this one.
        PurpleKioskInjector.setKioskPreferences(context, kioskActions());
        PurpleKioskInjector.setIssueStateListener(context, appPreferencesProvider.get());
        PurpleKioskInjector.setIssueInfoProvider(context, userPreferencesProvider.get());
        PurpleKioskInjector.setFragmentFactory(context, kioskErrorHandlerProvider.get());
        PurpleKioskInjector.setNetworkMonitor(context, networkConfigProvider.get());
        PurpleKioskInjector.setBillingRepository(context, billingServiceProvider.get());
        // Goes through issueLauncher(), which derives a fresh KioskAnalytics from the cached
        // launcher.
        PurpleKioskInjector.setKioskAnalytics(context, issueLauncher());
        PurpleKioskInjector.setCatalogWorkerFactory(context, catalogWorkerFactory());
        PurpleKioskInjector.setKioskLoader(context, catalogManagerProvider.get());
        PurpleKioskInjector.setKioskMediator(context, kioskNotificationsProvider.get());
        PurpleKioskInjector.setKioskRouter(context, deepLinkHandlerProvider.get());
        // These last four pass providers rather than values, so the context gets the account
        // service, catalog client, database and sync manager only when it asks for them.
        PurpleKioskInjector.setAccountServiceProvider(context, issueRepositoryProvider);
        PurpleKioskInjector.setCatalogQueryClientProvider(context, catalogQueryClientProvider);
        PurpleKioskInjector.setKioskDatabaseProvider(context, kioskDatabaseProvider);
        PurpleKioskInjector.setSyncManagerProvider(context, issueStorageProvider);
        return context;
    }

    /**
     * Runs the same conversion as issueLauncherProvider, but directly on each call.
     */
    private KioskAnalytics issueLauncher() {
        return IssueLauncherFactory.provide(kioskIssueLauncherProvider.get());
    }

    /**
     * Returns the cached service implementation as a KioskSession; used wherever a session is
     * injected into a screen.
     */
    private KioskSession kioskService() {
        return ServiceBindingFactory.provideKioskSession(kioskServiceImplProvider.get());
    }

    /**
     * Reads the field set in the constructor rather than going through kioskContextProvider; the
     * scope comes from the same context either way.
     */
    private KioskContext kioskContext() {
        return KioskScopeFactory.provideKioskScope(purpleKioskContext);
    }

    /**
     * Passes the controller providers unevaluated, matching kioskActionsProvider.
     */
    private KioskPreferences kioskActions() {
        return KioskActionsFactory.provide(kioskEnvironmentProvider.get(), kioskControllerProvider,
                legacyKioskControllerProvider);
    }

    /**
     * Skips issueStorageProvider and calls the factory directly with the cached environment and
     * DAO. Only PurchaseDetailFragment uses it.
     */
    private KioskSyncManager issueStorage() {
        return IssueStorageFactory.provide(kioskEnvironmentProvider.get(), issueDaoProvider.get());
    }

    private KioskSettings kioskResources() {
        return KioskResourcesFactory.provide(kioskContext());
    }

    /**
     * Holds one entry, the catalog worker class mapped to its worker-factory provider. The raw
     * cast is needed because Java generics are invariant: a Provider<CatalogSyncWorkerFactory> is
     * not a Provider<ChildWorkerFactory>.
     */
    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactoryMap() {
        return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(
                CatalogSynchronizationWorker.class, (Provider) catalogSyncWorkerFactoryProvider);
    }

    private MetadataManager metadataManager() {
        return MetadataManagerFactory.provide(kioskContext());
    }

    /**
     * Used only for IssueFragment.
     */
    private ServiceRegistry serviceRegistry() {
        return ServiceRegistryFactory.provide(kioskContext());
    }

    private AppHost appHost() {
        return AppHostFactory.provide(kioskContext());
    }

    private AppSettings appSettings() {
        return AppSettingsFactory.provide(kioskContext());
    }

    /**
     * Injects the given context. kioskContext() keeps reading the context passed to the
     * constructor, not this argument.
     */
    @Override
    public void inject(PurpleKioskContext context) {
        injectPurpleKioskContext(context);
    }

    /**
     * Each call returns a new builder, and each built activity graph has its own activity-level
     * caches while sharing this component's singletons.
     */
    @Override
    public ActivityComponent.Builder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl();
    }

    /**
     * Both fields are stored before initialize runs, because the helper methods that read them may
     * be reached as soon as providers are used.
     */
    private KioskComponentImpl(PurchasesModule purchasesModule, ErrorHandlerModule errorHandlerModule,
            KioskFlowModule kioskFlowModule, Application application, PurpleKioskContext purpleKioskContext) {
        this.purpleKioskContext = purpleKioskContext;
        this.application = application;
        initialize(purchasesModule, errorHandlerModule, kioskFlowModule, application, purpleKioskContext);
    }

    /**
     * Each instance belongs to one activity. The fragment helper and issue action handler are
     * cached per instance, and the inner sub-graphs share them.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<KioskFragmentHelper> kioskFragmentHelperProvider;
        private Provider<AccountViewModel> accountViewModelProvider;
        private Provider<KioskViewModel> kioskViewModelProvider;
        private Provider<EntitlementLoginHelper> entitlementLoginHelperProvider;
        private Provider<IssueActionHandler> issueActionHandlerProvider;

        /**
         * Only activityModule is read here; every other input comes from the outer component's
         * providers.
         */
        private void initialize(ActivityModule activityModule, Activity activity) {
            // Cached per activity graph, so every PurpleKioskFragment in the same activity graph
            // gets the same helper.
            kioskFragmentHelperProvider = DoubleCheck.provider(KioskFragmentHelperFactory.create(activityModule));
            // Not cached: each get builds a new AccountViewModel, and any reuse across screens is
            // left to the ViewModelFactory.
            accountViewModelProvider = AccountViewModelFactory.create(KioskComponentImpl.this.kioskEnvironmentProvider);
            kioskViewModelProvider = KioskViewModelFactory.create(KioskComponentImpl.this.kioskControllerProvider,
                    KioskComponentImpl.this.kioskServiceProvider, KioskComponentImpl.this.purchasesManagerProvider,
                    KioskComponentImpl.this.kioskEnvironmentProvider, KioskComponentImpl.this.issueRepositoryProvider,
                    KioskComponentImpl.this.appPreferencesProvider);
            // Not cached; EntitlementFragment gets the provider and obtains a new helper on each
            // get.
            entitlementLoginHelperProvider = EntitlementLoginHelperFactory.create(
                    KioskComponentImpl.this.kioskEnvironmentProvider, KioskComponentImpl.this.entitlementManagerProvider,
                    KioskComponentImpl.this.purchasesManagerProvider, KioskComponentImpl.this.kioskActionsProvider,
                    KioskComponentImpl.this.connectivityCheckerProvider, KioskComponentImpl.this.kioskServiceProvider,
                    KioskComponentImpl.this.kioskContextProvider, KioskComponentImpl.this.kioskErrorHandlerProvider,
                    KioskComponentImpl.this.kioskResourcesProvider);
            // Cached per activity, so every issue-detail graph opened from this activity shares
            // one action handler.
            issueActionHandlerProvider = DoubleCheck.provider(
                    IssueActionHandlerFactory.create(activityModule, KioskComponentImpl.this.appCallbacksProvider));
        }

        /**
         * Each dependency comes from the outer component's uncached helpers, so the activity gets
         * freshly derived values.
         */
        private ActionUrlActivity injectActionUrlActivity(ActionUrlActivity activity) {
            ActionUrlActivityInjector.injectActionUrlManager(activity, KioskComponentImpl.this.actionUrlManager());
            ActionUrlActivityInjector.injectKioskService(activity, KioskComponentImpl.this.kioskService());
            ActionUrlActivityInjector.injectAppHost(activity, KioskComponentImpl.this.appHost());
            return activity;
        }

        /**
         * Only the controller is cached; the kiosk context is derived again for this view.
         */
        private KioskHostView injectKioskHostView(KioskHostView view) {
            KioskHostViewInjector.injectKioskController(view, KioskComponentImpl.this.kioskControllerProvider.get());
            KioskHostViewInjector.injectKioskContext(view, KioskComponentImpl.this.kioskContext());
            return view;
        }

        /**
         * BaseFragmentInjector runs first in every fragment injection here, giving the shared
         * fragment service and a new view-model factory.
         */
        private EntitlementFragment injectEntitlementFragment(EntitlementFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            // The provider itself is injected so the fragment decides when to build a login
            // helper; each get builds a new one.
            EntitlementFragmentInjector.injectLoginHelperProvider(fragment, entitlementLoginHelperProvider);
            return fragment;
        }

        private ActionUrlView injectActionUrlView(ActionUrlView view) {
            ActionUrlViewInjector.injectActionUrlManager(view, KioskComponentImpl.this.actionUrlManager());
            ActionUrlViewInjector.injectKioskService(view, KioskComponentImpl.this.kioskService());
            ActionUrlViewInjector.injectAppHost(view, KioskComponentImpl.this.appHost());
            return view;
        }

        /**
         * Gets the raw PurpleKioskContext field, not the scope derived from it by kioskContext().
         */
        private AccountFragment injectAccountFragment(AccountFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            AccountFragmentInjector.injectMenuItemHolder(fragment, KioskComponentImpl.this.menuItemHolder());
            AccountFragmentInjector.injectPurpleKioskContext(fragment, KioskComponentImpl.this.purpleKioskContext);
            AccountFragmentInjector.injectMetadataManager(fragment, KioskComponentImpl.this.metadataManager());
            AccountFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            return fragment;
        }

        /**
         * Shares one cached KioskPresenter with the issue overview fragment and the issue info
         * view.
         */
        private IssueTileView injectIssueTileView(IssueTileView view) {
            IssueTileViewInjector.injectActionUrlManager(view, KioskComponentImpl.this.actionUrlManager());
            IssueTileViewInjector.injectIssueDownloadHelper(view,
                    KioskComponentImpl.this.issueDownloadHelperProvider.get());
            IssueTileViewInjector.injectKioskEnvironment(view, KioskComponentImpl.this.kioskEnvironmentProvider.get());
            IssueTileViewInjector.injectAppHost(view, KioskComponentImpl.this.appHost());
            IssueTileViewInjector.injectIssueLauncher(view, KioskComponentImpl.this.issueLauncher());
            return view;
        }

        /**
         * Mixes cached services such as purchases and error handling with values derived per call,
         * such as the service session and the context.
         */
        private IssueDetailView injectIssueDetailView(IssueDetailView view) {
            IssueDetailViewInjector.injectKioskService(view, KioskComponentImpl.this.kioskService());
            IssueDetailViewInjector.injectPurchasesManager(view, KioskComponentImpl.this.purchasesManagerProvider.get());
            IssueDetailViewInjector.injectErrorHandler(view, KioskComponentImpl.this.kioskErrorHandlerProvider.get());
            IssueDetailViewInjector.injectKioskController(view, KioskComponentImpl.this.kioskControllerProvider.get());
            IssueDetailViewInjector.injectKioskContext(view, KioskComponentImpl.this.kioskContext());
            IssueDetailViewInjector.injectConnectivityChecker(view,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            IssueDetailViewInjector.injectKioskEnvironment(view, KioskComponentImpl.this.kioskEnvironmentProvider.get());
            return view;
        }

        /**
         * Takes the widest set of services among the issue screens, including the account service
         * and the service registry.
         */
        private IssueFragment injectIssueFragment(IssueFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            IssueFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            IssueFragmentInjector.injectKioskController(fragment, KioskComponentImpl.this.kioskControllerProvider.get());
            IssueFragmentInjector.injectAppPreferences(fragment, KioskComponentImpl.this.appPreferencesProvider.get());
            IssueFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
            IssueFragmentInjector.injectPurchasesManager(fragment,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            IssueFragmentInjector.injectAppCallbacks(fragment, KioskComponentImpl.this.appCallbacks());
            IssueFragmentInjector.injectErrorHandler(fragment, KioskComponentImpl.this.kioskErrorHandlerProvider.get());
            IssueFragmentInjector.injectActionUrlManager(fragment, KioskComponentImpl.this.actionUrlManager());
            IssueFragmentInjector.injectAppearanceSettings(fragment, KioskComponentImpl.this.appearanceSettings());
            IssueFragmentInjector.injectIssueRepository(fragment, KioskComponentImpl.this.issueRepositoryProvider.get());
            IssueFragmentInjector.injectServiceRegistry(fragment, KioskComponentImpl.this.serviceRegistry());
            return fragment;
        }

        /**
         * Receives both the service session and the cached presenter, the same one the tiles use.
         */
        private IssueOverviewFragment injectIssueOverviewFragment(IssueOverviewFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            IssueOverviewFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            IssueOverviewFragmentInjector.injectKioskController(fragment,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            IssueOverviewFragmentInjector.injectKioskService(fragment, KioskComponentImpl.this.kioskService());
            IssueOverviewFragmentInjector.injectKioskEnvironment(fragment,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            IssueOverviewFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
            IssueOverviewFragmentInjector.injectPurchasesManager(fragment,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            IssueOverviewFragmentInjector.injectErrorHandler(fragment,
                    KioskComponentImpl.this.kioskErrorHandlerProvider.get());
            IssueOverviewFragmentInjector.injectAppPreferences(fragment,
                    KioskComponentImpl.this.appPreferencesProvider.get());
            IssueOverviewFragmentInjector.injectActionUrlManager(fragment, KioskComponentImpl.this.actionUrlManager());
            IssueOverviewFragmentInjector.injectKioskResources(fragment, KioskComponentImpl.this.kioskResources());
            IssueOverviewFragmentInjector.injectIssueDownloadHelper(fragment,
                    KioskComponentImpl.this.issueDownloadHelperProvider.get());
            return fragment;
        }

        /**
         * The view's fields are all set before the initialize step, which suggests the view may
         * use them as soon as it runs.
         */
        private KioskIssueInfoView injectKioskIssueInfoView(KioskIssueInfoView view) {
            KioskIssueInfoViewInjector.injectKioskContext(view, KioskComponentImpl.this.kioskContext());
            KioskIssueInfoViewInjector.injectKioskController(view,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            KioskIssueInfoViewInjector.injectConnectivityChecker(view,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            KioskIssueInfoViewInjector.injectKioskService(view, KioskComponentImpl.this.kioskService());
            KioskIssueInfoViewInjector.injectNetworkConfig(view, KioskComponentImpl.this.networkConfigProvider.get());
            KioskIssueInfoViewInjector.injectKioskEnvironment(view,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            KioskIssueInfoViewInjector.injectPurchasesManager(view,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            KioskIssueInfoViewInjector.injectErrorHandler(view,
                    KioskComponentImpl.this.kioskErrorHandlerProvider.get());
            KioskIssueInfoViewInjector.injectIssueLauncher(view, KioskComponentImpl.this.issueLauncher());
            KioskIssueInfoViewInjector.injectIssueDownloadHelper(view,
                    KioskComponentImpl.this.issueDownloadHelperProvider.get());
            // Must stay last so that the view initializes only after every field above is set.
            KioskIssueInfoViewInjector.injectInitialize(view);
            return view;
        }

        /**
         * Needs only the base injection and the kiosk context.
         */
        private OnboardingFragment injectOnboardingFragment(OnboardingFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            OnboardingFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
            return fragment;
        }

        /**
         * Gets a KioskPreferences built for this call.
         */
        private KioskMenuFragment injectKioskMenuFragment(KioskMenuFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            KioskMenuFragmentInjector.injectKioskEnvironment(fragment,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            KioskMenuFragmentInjector.injectKioskActions(fragment, KioskComponentImpl.this.kioskActions());
            return fragment;
        }

        /**
         * Gets a sync manager built through the factory on each call, not the provider.
         */
        private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            PurchaseDetailFragmentInjector.injectKioskController(fragment,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            PurchaseDetailFragmentInjector.injectIssueStorage(fragment, KioskComponentImpl.this.issueStorage());
            PurchaseDetailFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
            return fragment;
        }

        /**
         * Gets the cached KioskEventBus, so subscription state matches what the catalog request
         * context sees.
         */
        private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            SubscriptionFragmentInjector.injectKioskController(fragment,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            SubscriptionFragmentInjector.injectKioskEnvironment(fragment,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            SubscriptionFragmentInjector.injectPurchasesManager(fragment,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            SubscriptionFragmentInjector.injectPurchaseStatus(fragment,
                    KioskComponentImpl.this.purchaseStatusProvider.get());
            SubscriptionFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            return fragment;
        }

        /**
         * Shares the cached network monitor, purchases manager and controller with the rest of the
         * graph.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
            BaseFragmentInjector.injectFragmentService(fragment, KioskComponentImpl.this.fragmentServiceProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            SettingsFragmentInjector.injectNetworkConfig(fragment, KioskComponentImpl.this.networkConfigProvider.get());
            SettingsFragmentInjector.injectPurchasesManager(fragment,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            SettingsFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            SettingsFragmentInjector.injectKioskController(fragment,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            SettingsFragmentInjector.injectIssueRepository(fragment,
                    KioskComponentImpl.this.issueRepositoryProvider.get());
            return fragment;
        }

        /**
         * Only the cached controller is needed.
         */
        private KioskActionView injectKioskActionView(KioskActionView view) {
            KioskActionViewInjector.injectKioskController(view, KioskComponentImpl.this.kioskControllerProvider.get());
            return view;
        }

        /**
         * Same single dependency as KioskActionView.
         */
        private KioskShortcutView injectKioskShortcutView(KioskShortcutView view) {
            KioskShortcutViewInjector.injectKioskController(view,
                    KioskComponentImpl.this.kioskControllerProvider.get());
            return view;
        }

        /**
         * Takes the largest set of fields of any screen, through both the base kiosk injector and
         * its own injector. Only the fragment helper comes from this activity's cache; everything
         * else comes from the outer graph.
         */
        private PurpleKioskFragment injectPurpleKioskFragment(PurpleKioskFragment fragment) {
            BaseKioskFragmentInjector.injectKioskActions(fragment, KioskComponentImpl.this.kioskActions());
            BaseKioskFragmentInjector.injectKioskService(fragment, KioskComponentImpl.this.kioskService());
            BaseKioskFragmentInjector.injectAppHost(fragment, KioskComponentImpl.this.appHost());
            BaseKioskFragmentInjector.injectConnectivityChecker(fragment,
                    KioskComponentImpl.this.connectivityCheckerProvider.get());
            BaseKioskFragmentInjector.injectAppPreferences(fragment,
                    KioskComponentImpl.this.appPreferencesProvider.get());
            BaseKioskFragmentInjector.injectAppSettings(fragment, KioskComponentImpl.this.appSettings());
            BaseKioskFragmentInjector.injectMenuItemHolder(fragment, KioskComponentImpl.this.menuItemHolder());
            BaseKioskFragmentInjector.injectActionUrlManager(fragment, KioskComponentImpl.this.actionUrlManager());
            BaseKioskFragmentInjector.injectPurchasesManager(fragment,
                    KioskComponentImpl.this.purchasesManagerProvider.get());
            BaseKioskFragmentInjector.injectKioskEnvironment(fragment,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            BaseKioskFragmentInjector.injectEntitlementManager(fragment,
                    KioskComponentImpl.this.entitlementManagerProvider.get());
            BaseKioskFragmentInjector.injectMetadataManager(fragment, KioskComponentImpl.this.metadataManager());
            // Activity-scoped, so fragments within one activity graph share it.
            PurpleKioskFragmentInjector.injectFragmentHelper(fragment, kioskFragmentHelperProvider.get());
            PurpleKioskFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
            PurpleKioskFragmentInjector.injectErrorHandler(fragment,
                    KioskComponentImpl.this.kioskErrorHandlerProvider.get());
            PurpleKioskFragmentInjector.injectAppearanceSettings(fragment, KioskComponentImpl.this.appearanceSettings());
            PurpleKioskFragmentInjector.injectAppCallbacks(fragment, KioskComponentImpl.this.appCallbacks());
            PurpleKioskFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
            PurpleKioskFragmentInjector.injectConfigurationProvider(fragment,
                    KioskComponentImpl.this.configurationProvider());
            PurpleKioskFragmentInjector.injectKioskEnvironment(fragment,
                    KioskComponentImpl.this.kioskEnvironmentProvider.get());
            // Passes the provider, so the fragment can read the cached controller when it needs
            // it.
            PurpleKioskFragmentInjector.injectKioskControllerProvider(fragment,
                    KioskComponentImpl.this.kioskControllerProvider);
            return fragment;
        }

        /**
         * Holds two entries. ImmutableMap.of throws IllegalArgumentException on a duplicate key,
         * so every view-model class may appear only once. The raw casts bridge the invariant
         * generic Provider types.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    AccountViewModel.class, (Provider) accountViewModelProvider,
                    KioskViewModel.class, (Provider) kioskViewModelProvider);
        }

        /**
         * Builds a new factory on every injection over providers that are not cached.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        /**
         * Exposes the outer helper, so each call derives KioskSettings again from the kiosk
         * context.
         */
        @Override
        public KioskSettings kioskResources() {
            return KioskComponentImpl.this.kioskResources();
        }

        @Override
        public void inject(IssueOverviewFragment fragment) {
            injectIssueOverviewFragment(fragment);
        }

        @Override
        public void inject(IssueDetailView view) {
            injectIssueDetailView(view);
        }

        @Override
        public void inject(PurpleKioskFragment fragment) {
            injectPurpleKioskFragment(fragment);
        }

        @Override
        public void inject(OnboardingFragment fragment) {
            injectOnboardingFragment(fragment);
        }

        @Override
        public void inject(IssueFragment fragment) {
            injectIssueFragment(fragment);
        }

        @Override
        public void inject(EntitlementFragment fragment) {
            injectEntitlementFragment(fragment);
        }

        /**
         * Each builder method below returns a new builder, so each sub-graph is separate from the
         * others even within one activity.
         */
        @Override
        public LoginComponent.Builder loginComponentBuilder() {
            return new LoginComponentBuilderImpl();
        }

        @Override
        public IssueDetailComponent.Builder issueDetailComponentBuilder() {
            return new ActivityComponentImpl.IssueDetailComponentBuilderImpl();
        }

        @Override
        public void inject(KioskShortcutView view) {
            injectKioskShortcutView(view);
        }

        @Override
        public void inject(KioskHostView view) {
            injectKioskHostView(view);
        }

        @Override
        public StoryComponent.Builder storyComponentBuilder() {
            return new StoryComponentBuilderImpl();
        }

        @Override
        public void inject(PurchaseDetailFragment fragment) {
            injectPurchaseDetailFragment(fragment);
        }

        @Override
        public void inject(ActionUrlView view) {
            injectActionUrlView(view);
        }

        /**
         * Returns the outer cached environment, so the activity graph and the kiosk component
         * share one instance.
         */
        @Override
        public KioskComponent2 kioskEnvironment() {
            return KioskComponentImpl.this.kioskEnvironmentProvider.get();
        }

        @Override
        public void inject(KioskMenuFragment fragment) {
            injectKioskMenuFragment(fragment);
        }

        @Override
        public SubscribeComponent.Builder subscribeComponentBuilder() {
            return new SubscribeComponentBuilderImpl();
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public void inject(SubscriptionFragment fragment) {
            injectSubscriptionFragment(fragment);
        }

        @Override
        public void inject(KioskActionView view) {
            injectKioskActionView(view);
        }

        @Override
        public void inject(IssueTileView view) {
            injectIssueTileView(view);
        }

        @Override
        public SearchComponent.Builder searchComponentBuilder() {
            return new SearchComponentBuilderImpl();
        }

        @Override
        public void inject(KioskIssueInfoView view) {
            injectKioskIssueInfoView(view);
        }

        @Override
        public PreviewComponent.Builder previewComponentBuilder() {
            return new PreviewComponentBuilderImpl();
        }

        @Override
        public void inject(ActionUrlActivity activity) {
            injectActionUrlActivity(activity);
        }

        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        /**
         * The activity argument is accepted for the builder's requirement check; setup reads only
         * the module.
         */
        private ActivityComponentImpl(ActivityModule activityModule, Activity activity) {
            initialize(activityModule, activity);
        }

        @Override
        public void inject(KioskIssuePreviewActivity activity) {}

        /**
         * Adds a preview view model, keyed to one issue id, over the activity's view models.
         */
        private final class PreviewComponentImpl implements PreviewComponent {
            private Provider<String> issueIdProvider;
            private Provider<PreviewViewModel> previewViewModelProvider;

            private void initialize(String issueId) {
                // The assignment inside the argument list stores the id provider and passes it in
                // the same step. The view model is not cached, so each get builds one for this id.
                previewViewModelProvider = PreviewViewModelFactory.create(
                        issueIdProvider = InstanceFactory.create(issueId),
                        KioskComponentImpl.this.kioskControllerProvider,
                        KioskComponentImpl.this.purchasesManagerProvider,
                        KioskComponentImpl.this.kioskServiceProvider);
            }

            /**
             * The view-model factory here is this graph's own, which includes PreviewViewModel;
             * the activity's factory does not.
             */
            private PreviewFragment injectPreviewFragment(PreviewFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                PreviewFragmentInjector.injectKioskService(fragment, KioskComponentImpl.this.kioskService());
                PreviewFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
                PreviewFragmentInjector.injectConnectivityChecker(fragment,
                        KioskComponentImpl.this.connectivityCheckerProvider.get());
                PreviewFragmentInjector.injectKioskResources(fragment, KioskComponentImpl.this.kioskResources());
                return fragment;
            }

            /**
             * Three entries: the two from the activity graph plus the preview one, each key
             * distinct.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                        AccountViewModel.class, (Provider) ActivityComponentImpl.this.accountViewModelProvider,
                        KioskViewModel.class, (Provider) ActivityComponentImpl.this.kioskViewModelProvider,
                        PreviewViewModel.class, (Provider) previewViewModelProvider);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelProviders());
            }

            @Override
            public void inject(PreviewFragment fragment) {
                injectPreviewFragment(fragment);
            }

            private PreviewComponentImpl(String issueId) {
                initialize(issueId);
            }
        }

        private final class PreviewComponentBuilderImpl implements PreviewComponent.Builder {
            private String issueId;

            @Override
            public PreviewComponent build() {
                // Throws IllegalStateException if issueId was never set, and setIssueId rejects
                // null earlier.
                Preconditions.checkBuilderRequirement(issueId, String.class);
                return new PreviewComponentImpl(issueId);
            }

            @Override
            public PreviewComponent.Builder issueId(String issueId) {
                setIssueId(issueId);
                return this;
            }

            /**
             * Throws NullPointerException on a null id, so an issue id is always present once
             * build succeeds.
             */
            public PreviewComponentBuilderImpl setIssueId(String issueId) {
                Preconditions.checkNotNull(issueId);
                this.issueId = issueId;
                return this;
            }
        }

        /**
         * Adds a search view model built from a required query and an optional filter.
         */
        private final class SearchComponentImpl implements SearchComponent {
            private Provider<String> queryProvider;
            private Provider<String> filterProvider;
            private Provider<SearchViewModel> searchViewModelProvider;

            private void initialize(String query, String filter) {
                queryProvider = InstanceFactory.create(query);
                // createNullable accepts null, so a search without a filter still builds; the view
                // model then receives null.
                filterProvider = InstanceFactory.createNullable(filter);
                // Not cached; each get builds a search view model over the shared search API,
                // connectivity and catalog services.
                searchViewModelProvider = SearchViewModelFactory.create(queryProvider, filterProvider,
                        KioskComponentImpl.this.connectivityCheckerProvider,
                        KioskComponentImpl.this.kioskEnvironmentProvider, KioskComponentImpl.this.searchApiProvider,
                        KioskComponentImpl.this.kioskControllerProvider,
                        KioskComponentImpl.this.issueRepositoryProvider,
                        KioskComponentImpl.this.purchasesManagerProvider);
            }

            /**
             * Also gets the cached catalog manager directly, alongside the view model built from
             * this graph's factory.
             */
            private SearchFragment injectSearchFragment(SearchFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                SearchFragmentInjector.injectKioskController(fragment,
                        KioskComponentImpl.this.kioskControllerProvider.get());
                SearchFragmentInjector.injectKioskService(fragment, KioskComponentImpl.this.kioskService());
                SearchFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
                SearchFragmentInjector.injectPurchasesManager(fragment,
                        KioskComponentImpl.this.purchasesManagerProvider.get());
                SearchFragmentInjector.injectErrorHandler(fragment,
                        KioskComponentImpl.this.kioskErrorHandlerProvider.get());
                SearchFragmentInjector.injectMenuItemHolder(fragment, KioskComponentImpl.this.menuItemHolder());
                SearchFragmentInjector.injectKioskEnvironment(fragment,
                        KioskComponentImpl.this.kioskEnvironmentProvider.get());
                SearchFragmentInjector.injectCatalogManager(fragment,
                        KioskComponentImpl.this.catalogManagerProvider.get());
                return fragment;
            }

            /**
             * Three entries: the activity's two plus SearchViewModel.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                        AccountViewModel.class, (Provider) ActivityComponentImpl.this.accountViewModelProvider,
                        KioskViewModel.class, (Provider) ActivityComponentImpl.this.kioskViewModelProvider,
                        SearchViewModel.class, (Provider) searchViewModelProvider);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelProviders());
            }

            @Override
            public void inject(SearchFragment fragment) {
                injectSearchFragment(fragment);
            }

            private SearchComponentImpl(String query, String filter) {
                initialize(query, filter);
            }
        }

        private final class SearchComponentBuilderImpl implements SearchComponent.Builder {
            private String query;
            private String filter;

            @Override
            public SearchComponent build() {
                // Only the query is required, and build succeeds with the filter left null.
                Preconditions.checkBuilderRequirement(query, String.class);
                return new SearchComponentImpl(query, filter);
            }

            @Override
            public SearchComponent.Builder filter(String filter) {
                setFilter(filter);
                return this;
            }

            @Override
            public SearchComponent.Builder query(String query) {
                setQuery(query);
                return this;
            }

            // The filter is optional and may stay null.
            public SearchComponentBuilderImpl setFilter(String filter) {
                this.filter = filter;
                return this;
            }

            /**
             * Rejects a null query with NullPointerException, while setFilter has no such check.
             */
            public SearchComponentBuilderImpl setQuery(String query) {
                Preconditions.checkNotNull(query);
                this.query = query;
                return this;
            }
        }

        /**
         * Holds no providers of its own; the module is kept so that a presenter can be built per
         * injection.
         */
        private final class IssueDetailComponentImpl implements IssueDetailComponent {
            private final IssueDetailModule issueDetailModule;

            /**
             * Builds a new presenter on each call, combining this graph's module with the
             * activity's cached action handler and the outer services.
             */
            private IssueDetailPresenter issueDetailPresenter() {
                return IssueDetailPresenterFactory.provide(issueDetailModule,
                        KioskComponentImpl.this.networkConfigProvider.get(),
                        KioskComponentImpl.this.fragmentServiceProvider.get(), KioskComponentImpl.this.appCallbacks(),
                        KioskComponentImpl.this.purchasesManagerProvider.get(),
                        ActivityComponentImpl.this.issueActionHandlerProvider.get());
            }

            private IssueDetailFragment injectIssueDetailFragment(IssueDetailFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                // Uses the activity's view-model factory, so no view model is added for issue
                // detail.
                BaseFragmentInjector.injectViewModelFactory(fragment, ActivityComponentImpl.this.viewModelFactory());
                IssueDetailFragmentInjector.injectKioskController(fragment,
                        KioskComponentImpl.this.kioskControllerProvider.get());
                IssueDetailFragmentInjector.injectIssueRepository(fragment,
                        KioskComponentImpl.this.issueRepositoryProvider.get());
                IssueDetailFragmentInjector.injectIssueDetailPresenter(fragment, issueDetailPresenter());
                return fragment;
            }

            @Override
            public void inject(IssueDetailFragment fragment) {
                injectIssueDetailFragment(fragment);
            }

            private IssueDetailComponentImpl(IssueDetailModule issueDetailModule) {
                this.issueDetailModule = issueDetailModule;
            }
        }

        private final class IssueDetailComponentBuilderImpl implements IssueDetailComponent.Builder {
            private IssueDetailModule issueDetailModule;

            @Override
            public IssueDetailComponent build() {
                // Throws IllegalStateException without a module; setIssueDetailModule rejects null
                // before that.
                Preconditions.checkBuilderRequirement(issueDetailModule, IssueDetailModule.class);
                return new IssueDetailComponentImpl(issueDetailModule);
            }

            @Override
            public IssueDetailComponent.Builder issueDetailModule(IssueDetailModule issueDetailModule) {
                setIssueDetailModule(issueDetailModule);
                return this;
            }

            public ActivityComponentImpl.IssueDetailComponentBuilderImpl setIssueDetailModule(
                    IssueDetailModule issueDetailModule) {
                Preconditions.checkNotNull(issueDetailModule);
                this.issueDetailModule = issueDetailModule;
                return this;
            }
        }

        /**
         * Adds a sign-in view model that depends on the chosen login mode.
         */
        private final class LoginComponentImpl implements LoginComponent {
            private Provider<LoginMode> loginModeProvider;
            private Provider<SignInViewModel> signInViewModelProvider;

            /**
             * Only loginMode is used in setup; the fragment argument takes part only in the
             * builder's requirement check.
             */
            private void initialize(SignInFragment fragment, LoginMode loginMode) {
                loginModeProvider = InstanceFactory.create(loginMode);
                // Not cached; each get builds a sign-in view model with this graph's login mode
                // and the shared entitlement manager.
                signInViewModelProvider = SignInViewModelFactory.create(KioskComponentImpl.this.kioskEnvironmentProvider,
                        KioskComponentImpl.this.metadataManagerProvider, KioskComponentImpl.this.kioskActionsProvider,
                        KioskComponentImpl.this.entitlementManagerProvider, loginModeProvider);
            }

            private SignInFragment injectSignInFragment(SignInFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                SignInFragmentInjector.injectActionUrlManager(fragment, KioskComponentImpl.this.actionUrlManager());
                SignInFragmentInjector.injectMenuItemHolder(fragment, KioskComponentImpl.this.menuItemHolder());
                SignInFragmentInjector.injectPurpleKioskContext(fragment, KioskComponentImpl.this.purpleKioskContext);
                return fragment;
            }

            /**
             * Three entries: the activity's two plus SignInViewModel.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                        AccountViewModel.class, (Provider) ActivityComponentImpl.this.accountViewModelProvider,
                        KioskViewModel.class, (Provider) ActivityComponentImpl.this.kioskViewModelProvider,
                        SignInViewModel.class, (Provider) signInViewModelProvider);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelProviders());
            }

            @Override
            public void inject(SignInFragment fragment) {
                injectSignInFragment(fragment);
            }

            private LoginComponentImpl(SignInFragment fragment, LoginMode loginMode) {
                initialize(fragment, loginMode);
            }
        }

        private final class LoginComponentBuilderImpl implements LoginComponent.Builder {
            private SignInFragment signInFragment;
            private LoginMode loginMode;

            @Override
            public LoginComponent build() {
                // Both checks must pass; leaving out either the fragment or the mode throws
                // IllegalStateException.
                Preconditions.checkBuilderRequirement(signInFragment, SignInFragment.class);
                Preconditions.checkBuilderRequirement(loginMode, LoginMode.class);
                return new LoginComponentImpl(signInFragment, loginMode);
            }

            @Override
            public LoginComponent.Builder signInFragment(SignInFragment fragment) {
                setSignInFragment(fragment);
                return this;
            }

            @Override
            public LoginComponent.Builder loginMode(LoginMode loginMode) {
                setLoginMode(loginMode);
                return this;
            }

            public LoginComponentBuilderImpl setLoginMode(LoginMode loginMode) {
                Preconditions.checkNotNull(loginMode);
                this.loginMode = loginMode;
                return this;
            }

            public LoginComponentBuilderImpl setSignInFragment(SignInFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.signInFragment = fragment;
                return this;
            }
        }

        /**
         * Adds a subscribe presenter built from the given module and the outer services.
         */
        private final class SubscribeComponentImpl implements SubscribeComponent {
            private Provider<SubscribePresenter> subscribePresenterProvider;

            private void initialize(SubscribeModule subscribeModule) {
                // Not cached; SubscribeFragment gets the provider and a new presenter on each get.
                subscribePresenterProvider = SubscribePresenterFactory.create(subscribeModule,
                        KioskComponentImpl.this.kioskEnvironmentProvider,
                        KioskComponentImpl.this.entitlementManagerProvider,
                        KioskComponentImpl.this.purchasesManagerProvider, KioskComponentImpl.this.kioskControllerProvider,
                        KioskComponentImpl.this.connectivityCheckerProvider, KioskComponentImpl.this.kioskServiceProvider,
                        KioskComponentImpl.this.kioskContextProvider, KioskComponentImpl.this.kioskErrorHandlerProvider,
                        KioskComponentImpl.this.kioskResourcesProvider);
            }

            private SubscribeFragment injectSubscribeFragment(SubscribeFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                // Reuses the activity's view-model factory, so no view model is added for
                // subscribing.
                BaseFragmentInjector.injectViewModelFactory(fragment, ActivityComponentImpl.this.viewModelFactory());
                SubscribeFragmentInjector.injectSubscribePresenterProvider(fragment, subscribePresenterProvider);
                SubscribeFragmentInjector.injectMenuItemHolder(fragment, KioskComponentImpl.this.menuItemHolder());
                return fragment;
            }

            @Override
            public void inject(SubscribeFragment fragment) {
                injectSubscribeFragment(fragment);
            }

            private SubscribeComponentImpl(SubscribeModule subscribeModule) {
                initialize(subscribeModule);
            }
        }

        private final class SubscribeComponentBuilderImpl implements SubscribeComponent.Builder {
            private SubscribeModule subscribeModule;

            @Override
            public SubscribeComponent build() {
                // Throws IllegalStateException when no module was set.
                Preconditions.checkBuilderRequirement(subscribeModule, SubscribeModule.class);
                return new SubscribeComponentImpl(subscribeModule);
            }

            @Override
            public SubscribeComponent.Builder subscribeModule(SubscribeModule subscribeModule) {
                setSubscribeModule(subscribeModule);
                return this;
            }

            public SubscribeComponentBuilderImpl setSubscribeModule(SubscribeModule subscribeModule) {
                Preconditions.checkNotNull(subscribeModule);
                this.subscribeModule = subscribeModule;
                return this;
            }
        }

        /**
         * Holds only the story module; the resource loader, parameters, options and engine are
         * derived from it on each request.
         */
        private final class StoryComponentImpl implements StoryComponent {
            private final StoryModule storyModule;

            /**
             * Not cached; the fragment injection and storyEngine() each call this separately and
             * get whatever the factory returns.
             */
            private ResourceLoader resourceLoader() {
                return StoryResourceLoaderFactory.provide(storyModule, KioskComponentImpl.this.kioskService());
            }

            /**
             * Gets story parameters and a resource loader derived from this graph's module, plus
             * outer services such as the content manager.
             */
            private StoryFragment injectStoryFragment(StoryFragment fragment) {
                BaseFragmentInjector.injectFragmentService(fragment,
                        KioskComponentImpl.this.fragmentServiceProvider.get());
                BaseFragmentInjector.injectViewModelFactory(fragment, ActivityComponentImpl.this.viewModelFactory());
                StoryFragmentInjector.injectKioskController(fragment,
                        KioskComponentImpl.this.kioskControllerProvider.get());
                StoryFragmentInjector.injectKioskEnvironment(fragment,
                        KioskComponentImpl.this.kioskEnvironmentProvider.get());
                StoryFragmentInjector.injectKioskService(fragment, KioskComponentImpl.this.kioskService());
                StoryFragmentInjector.injectConnectivityChecker(fragment,
                        KioskComponentImpl.this.connectivityCheckerProvider.get());
                StoryFragmentInjector.injectKioskContext(fragment, KioskComponentImpl.this.kioskContext());
                StoryFragmentInjector.injectStoryParameters(fragment, StoryParametersFactory.provide(storyModule));
                StoryFragmentInjector.injectContentManager(fragment, KioskComponentImpl.this.contentManager());
                StoryFragmentInjector.injectActionUrlManager(fragment, KioskComponentImpl.this.actionUrlManager());
                StoryFragmentInjector.injectResourceLoader(fragment, resourceLoader());
                StoryFragmentInjector.injectIssueRepository(fragment,
                        KioskComponentImpl.this.issueRepositoryProvider.get());
                return fragment;
            }

            @Override
            public MetadataManager metadataManager() {
                return KioskComponentImpl.this.metadataManager();
            }

            /**
             * Builds the engine on each call from the module, the stored Application, a resource
             * loader, story options and the kiosk context.
             */
            @Override
            public StoryEngine storyEngine() {
                return StoryEngineFactory.provide(storyModule, KioskComponentImpl.this.application, resourceLoader(),
                        StoryOptionsFactory.provide(storyModule), KioskComponentImpl.this.kioskContext());
            }

            @Override
            public void inject(StoryFragment fragment) {
                injectStoryFragment(fragment);
            }

            private StoryComponentImpl(StoryModule storyModule) {
                this.storyModule = storyModule;
            }
        }

        private final class StoryComponentBuilderImpl implements StoryComponent.Builder {
            private StoryModule storyModule;

            @Override
            public StoryComponent build() {
                // Throws IllegalStateException without a story module.
                Preconditions.checkBuilderRequirement(storyModule, StoryModule.class);
                return new StoryComponentImpl(storyModule);
            }

            @Override
            public StoryComponent.Builder storyModule(StoryModule storyModule) {
                setStoryModule(storyModule);
                return this;
            }

            public StoryComponentBuilderImpl setStoryModule(StoryModule storyModule) {
                Preconditions.checkNotNull(storyModule);
                this.storyModule = storyModule;
                return this;
            }
        }
    }

    /**
     * Not static, because the activity graph it builds must read this component's providers.
     */
    private final class ActivityComponentBuilderImpl implements ActivityComponent.Builder {
        private Activity activity;
        private ActivityModule activityModule;

        @Override
        public ActivityComponent build() {
            // Both the activity and its module are required; a missing one throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ActivityComponentImpl(activityModule, activity);
        }

        @Override
        public ActivityComponent.Builder activity(Activity activity) {
            setActivity(activity);
            return this;
        }

        @Override
        public ActivityComponent.Builder activityModule(ActivityModule activityModule) {
            setActivityModule(activityModule);
            return this;
        }

        public ActivityComponentBuilderImpl setActivity(Activity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
            return this;
        }

        public ActivityComponentBuilderImpl setActivityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }
    }

    /**
     * Static, since no component exists yet when it is used.
     */
    private static final class KioskComponentBuilderImpl implements KioskComponent.Builder {
        private Application application;
        private PurpleKioskContext kioskContext;

        @Override
        public KioskComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(kioskContext, PurpleKioskContext.class);
            // The three modules are created here with no-argument constructors and are not
            // supplied by callers.
            return new KioskComponentImpl(new PurchasesModule(), new ErrorHandlerModule(), new KioskFlowModule(),
                    application, kioskContext);
        }

        @Override
        public KioskComponent.Builder application(Application application) {
            setApplication(application);
            return this;
        }

        @Override
        public KioskComponent.Builder kioskContext(PurpleKioskContext context) {
            setKioskContext(context);
            return this;
        }

        /**
         * Rejects null at once with NullPointerException; build checks again that a value was set.
         */
        public KioskComponentBuilderImpl setApplication(Application application) {
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        /**
         * Same null rule as setApplication; this context becomes the one inject fills and every
         * scope-derived helper reads.
         */
        public KioskComponentBuilderImpl setKioskContext(PurpleKioskContext context) {
            Preconditions.checkNotNull(context);
            this.kioskContext = context;
            return this;
        }
    }
}
