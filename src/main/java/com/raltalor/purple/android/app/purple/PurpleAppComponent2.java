/*
 * Builds and holds the app's dependency graph with Dagger: AppComponentBuilder collects the
 * Application and a FirebaseService, and the constructor passes them to initialize, which creates
 * one Provider per dependency in dependency order. Most providers are wrapped in DoubleCheck, so
 * each object is built on its first get() and then shared for the component's lifetime. The public
 * methods hand out those singletons or fill the fields of the application and an FCM service.
 * ActivitySubcomponent, reached through activityComponentBuilder, reads the same provider fields
 * to inject activities, fragments, dialogs and preferences, and it creates the presenter and kiosk
 * activity components in turn. Objects not held in a DoubleCheck provider, such as view-model
 * factories, storage helpers and presenter contexts, are requested again on every injection.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.PurpleApplication_MembersInjector;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.AppSettings;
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
import com.raltalor.purple.android.app.purple.about.AppInfoActivity;
import com.raltalor.purple.android.app.purple.about.AppInfoActivity_MembersInjector;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkDatabase;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarkStore;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksDialog;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksDialog_MembersInjector;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksFragment;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksFragment_MembersInjector;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksPageDialog;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksPageDialog_MembersInjector;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksViewModel;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksViewModel_Factory;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.config.AppConfig_Factory;
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager;
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager_Factory;
import com.raltalor.purple.android.app.purple.content.PurpleContentSettings;
import com.raltalor.purple.android.app.purple.content.PurpleContentSettings_Factory;
import com.raltalor.purple.android.app.purple.kiosk.KioskModule;
import com.raltalor.purple.android.app.purple.kiosk.KioskSession;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity_MembersInjector;
import com.raltalor.purple.android.app.purple.menu.AppMenuFragment;
import com.raltalor.purple.android.app.purple.menu.AppMenuFragment_MembersInjector;
import com.raltalor.purple.android.app.purple.menu.AppMenuViewModel;
import com.raltalor.purple.android.app.purple.menu.AppMenuViewModel_Factory;
import com.raltalor.purple.android.app.purple.menu.PurpleAppMenuManager;
import com.raltalor.purple.android.app.purple.menu.PurpleAppMenuManager_Factory;
import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource;
import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource_Factory;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler_Factory;
import com.raltalor.purple.android.app.purple.page.PageFragment;
import com.raltalor.purple.android.app.purple.page.PageFragment_MembersInjector;
import com.raltalor.purple.android.app.purple.page.PageViewModel;
import com.raltalor.purple.android.app.purple.page.PageViewModel_Factory;
import com.raltalor.purple.android.app.purple.presenter.PresenterContextFactory;
import com.raltalor.purple.android.app.purple.presenter.PresenterModule;
import com.raltalor.purple.android.app.purple.presenter.PresenterTrackerFactory;
import com.raltalor.purple.android.app.purple.presenter.PurplePresenterActivity;
import com.raltalor.purple.android.app.purple.presenter.PurplePresenterActivity_MembersInjector;
import com.raltalor.purple.android.app.purple.push.FcmIntentService;
import com.raltalor.purple.android.app.purple.push.FcmIntentService_MembersInjector;
import com.raltalor.purple.android.app.purple.push.FirebaseService;
import com.raltalor.purple.android.app.purple.push.PurplePushListener;
import com.raltalor.purple.android.app.purple.push.PushHandler;
import com.raltalor.purple.android.app.purple.push.PushRegistrationAPI;
import com.raltalor.purple.android.app.purple.settings.DeleteContentPreference;
import com.raltalor.purple.android.app.purple.settings.DeleteContentPreference_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.FeatureDialog;
import com.raltalor.purple.android.app.purple.settings.FeatureDialog_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupIssueCountPreference;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupIssueCountPreference_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupPreference;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupPreference_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.MoveContentPreference;
import com.raltalor.purple.android.app.purple.settings.MoveContentPreference_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsDialog;
import com.raltalor.purple.android.app.purple.settings.SettingsDialog_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.SettingsFooterDialog;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.SettingsListDialog;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;
import com.raltalor.purple.android.app.purple.settings.SettingsStateViewModel;
import com.raltalor.purple.android.app.purple.settings.SettingsStateViewModel_Factory;
import com.raltalor.purple.android.app.purple.settings.SettingsViewModel;
import com.raltalor.purple.android.app.purple.settings.SettingsViewModel_Factory;
import com.raltalor.purple.android.app.purple.settings.StorageHelper;
import com.raltalor.purple.android.app.purple.settings.StoragePreference;
import com.raltalor.purple.android.app.purple.settings.StoragePreference_MembersInjector;
import com.raltalor.purple.android.app.purple.settings.TrackingPreference;
import com.raltalor.purple.android.app.purple.settings.TrackingPreference_MembersInjector;
import com.raltalor.purple.android.app.purple.splash.SplashActivity;
import com.raltalor.purple.android.app.purple.splash.SplashActivityMembersInjector;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager_Factory;
import com.raltalor.purple.android.app.purple.status.AppStatusAPI;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppGuardResponseHandlerFactory;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragmentMembersInjector;
import com.raltalor.purple.android.app.purple.view.ViewPresenter;
import com.raltalor.purple.android.app.purple.web.WebFragment;
import com.raltalor.purple.android.app.purple.web.WebFragment_MembersInjector;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.cmp.ConsentDialog;
import com.raltalor.purple.android.cmp.ConsentDialog_MembersInjector;
import com.raltalor.purple.android.cmp.CmpManager;
import com.raltalor.purple.android.cmp.ConsentManager_Factory;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkManager;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.platform.ConnectivityManagerFactory;
import com.raltalor.purple.android.platform.ContextFactory;
import com.raltalor.purple.android.platform.ResourcesFactory;
import com.raltalor.purple.android.platform.SharedPreferencesFactory;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.presentation.PresenterContext;
import com.raltalor.purple.android.presenter.PresenterManager;
import com.raltalor.purple.android.presentation.PresenterTracker;
import com.raltalor.purple.android.presenter.storytelling.v2.StorytellingPresenter;
import com.raltalor.purple.android.session.ReaderSession;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.Serializer;

import retrofit2.Retrofit;

/**
 * Root component. All of its state is the set of Provider fields that initialize assigns once. The
 * inner classes read those fields straight from the enclosing instance and keep no copies, so any
 * object they inject from a scoped provider is the same app-wide instance.
 */
public final class PurpleAppComponent2 implements PurpleAppComponent {

  /**
   * Kept alongside applicationProvider because provideContentStorage passes the raw Application
   * straight to ContentCacheFactory instead of going through a Provider.
   */
  private final Application application;

  private Provider<Application> applicationProvider;

  /**
   * Scoped source of PurpleAppSettings. It is read in three ways: through purpleSettingsProvider,
   * directly by providePurpleSettings, and by presenterContext. All three see this one instance.
   */
  private Provider<PurpleAppSettings> settingsSourceProvider;

  private Provider<ApplicationMetadataSource> applicationMetadataSourceProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the factory again over the single
   * ApplicationMetadataSource. getMetadataManager does the same by calling the factory's provide
   * directly.
   */
  private Provider<MetadataManager> metadataManagerProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<Context> contextProvider;

  /**
   * Unscoped SharedPreferences obtained from contextProvider through the platform factory; only
   * preferencesManagerProvider uses it. The separate sharedPreferencesProvider field is a
   * different, scoped binding.
   */
  private Provider<SharedPreferences> preferencesProvider;

  private Provider<IssueStateListener> preferencesManagerProvider;

  /**
   * Holds the one scoped DeviceIdentifierProvider. deviceIdManagerProvider below derives each
   * DeviceIdManager from this single instance.
   */
  private Provider<DeviceIdentifierProvider> purpleDeviceIdManagerProvider;

  private Provider<DeviceIdManager> deviceIdManagerProvider;

  private Provider<NetworkManager> networkClientProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<Interceptor> networkInterceptorProvider;

  private Provider<Interceptor> clientInterceptorProvider;

  /**
   * Unscoped, so every get() collects both interceptor singletons into a new set. In this
   * component only the scoped OkHttpClient reads it, and it does so once, when the client is first
   * built.
   */
  private Provider<Set<Interceptor>> interceptorSetProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Single OkHttpClient shared by AppResourcesManager and by the Retrofit instance. Push
   * registration and app status calls therefore go through the same interceptors and the same
   * logging.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<AppResourcesManager> appResourcesManagerProvider;

  private Provider<IssueStore> issueStoreProvider;

  private Provider<ActionUrlManager> actionUrlManagerProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<HttpUrl> baseUrlProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PushRegistrationAPI> pushRegistrationApiProvider;

  private Provider<PushHandler> pushHandlerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<AppCoordinator> appCoordinatorProvider;

  private Provider<AppSettings> purpleSettingsProvider;

  private Provider<CmpManager> cmpProvider;

  private Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  private Provider<TrackingHandler> trackingHandlerProvider;

  private Provider<PresenterManager> presenterManagerProvider;

  private Provider<KioskSession> kioskSessionProvider;

  private Provider<ContentManager> contentStorageProvider;

  private Provider<KioskSettings> kioskSettingsProvider;

  /**
   * Scoped SharedPreferences built from the Application by the same-package factory. It feeds
   * purpleSettingsStoreProvider, unlike the unscoped preferencesProvider above.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SettingsManager> purpleSettingsStoreProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<PurpleAppMenuManager> menuManagerProvider;

  private Provider<AppMenuManager> appMenuManagerProvider;

  private Provider<BookmarkDatabase> bookmarkDatabaseProvider;

  private Provider<BookmarkStore> bookmarkStoreProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Holds a DeviceIdentification produced by KioskConfigFactory with no inputs. It is unrelated to
   * the DeviceIdManager chain, despite the field name.
   */
  private Provider<DeviceIdentification> deviceIdentifierProvider;

  private Provider<SplashPresenterHolder> splashPresenterHolderProvider;

  /**
   * Unscoped view over the scoped SplashPresenterHolder, so each get() asks the factory again but
   * always over the same holder.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Unscoped ConfigurationManager derived from the AppConfig singleton. provideAppConfiguration
   * produces the same value without going through this field.
   */
  private Provider<ConfigurationManager> appConfigurationProvider;

  private Provider<PurpleContentSettings> purpleContentSettingsProvider;

  private Provider<ContentSettings> contentSettingsProvider;

  private Provider<PurpleDynamicConfigManager> dynamicConfigManagerProvider;

  private Provider<DynamicConfigManager> configSourceProvider;

  private Provider<ReaderSession> readerSessionProvider;

  private Provider<KioskContext> kioskContextProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppStatusAPI> appStatusApiProvider;

  private Provider<AppStatusManager> appStatusManagerProvider;

  private Provider<ViewPresenter> viewPresenterProvider;

  private Provider<ShareHandler> shareHandlerProvider;

  private Provider<PurplePushListener> purplePushListenerProvider;

  private Provider<NotificationHandler> notificationHandlerProvider;

  private Provider<AppStatusChecker> appStatusCheckerProvider;

  private Provider<KioskPreferences> kioskPreferencesProvider;

  private Provider<KioskLoader> kioskLoaderProvider;

  private Provider<StorytellingPresenter> storytellingPresenterProvider;

  /**
   * Scoped AppEnvironment, injected into every activity that receives the BaseMenuActivity
   * members.
   */
  private Provider<AppEnvironment> appStateHandlerProvider;

  /**
   * Private, so components can be made only through builder(). The Application is stored first so
   * it is set before initialize fills the providers.
   */
  private PurpleAppComponent2(Application application, FirebaseService firebaseService) {
    this.application = application;
    initialize(application, firebaseService);
  }

  /**
   * Entry point: returns a fresh builder each time, and both of its arguments must be supplied
   * before build().
   */
  public static PurpleAppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Skips appConfigurationProvider and calls the factory's static provide on the AppConfig
   * singleton. The inputs are the same; each call asks the factory again. BookmarksFragment
   * receives its configuration this way.
   */
  private ConfigurationManager provideAppConfiguration() {
    return AppConfigurationFactory.provide(appConfigProvider.get());
  }

  /**
   * Uses the same ContentCacheFactory as contentStorageProvider, but passes the stored Application
   * directly. Nothing here keeps the result, so every preference or fragment injected through this
   * method triggers a new factory call.
   */
  private ContentManager provideContentStorage() {
    return ContentCacheFactory.provideContentCache(application);
  }

  /**
   * Order matters: each create() receives the current value of the fields passed to it, so a field
   * used before it is assigned would be captured as null. The sequence follows the dependency
   * graph. For example, appConfigProvider needs applicationProvider, settingsSourceProvider and
   * metadataManagerProvider, and all three are assigned just above it. DoubleCheck postpones
   * building every scoped object until its first get().
   */
  private void initialize(final Application application, final FirebaseService firebaseService) {
    // Wraps the Application that was already built so it can be passed wherever a Provider is
    // expected. Its get() returns that same object every time.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck keeps the first result and returns it on every later get(). It locks while
    // building, so two threads cannot create two copies.
    this.settingsSourceProvider = DoubleCheck.provider(SettingsSourceFactory.create(applicationProvider));
    this.applicationMetadataSourceProvider = DoubleCheck.provider(ApplicationMetadataSource_Factory.create());
    this.metadataManagerProvider = MetadataManagerFactory.create(applicationMetadataSourceProvider);
    // AppConfig is one of the most widely shared singletons. Network, push, tracking, menu, status
    // and presenter objects all take it, so it has to be assigned this early.
    this.appConfigProvider = DoubleCheck.provider(AppConfig_Factory.create(applicationProvider, settingsSourceProvider, metadataManagerProvider));
    this.resourcesProvider = ResourcesFactory.create(applicationProvider);
    this.contextProvider = ContextFactory.create(applicationProvider);
    this.preferencesProvider = SharedPreferencesFactory.create(contextProvider);
    // The scoped IssueStateListener is needed by several objects: device id, app resources, push
    // handler, splash holder, app status, notification handler and page view model. It must
    // therefore precede all of them.
    this.preferencesManagerProvider = DoubleCheck.provider(PreferenceStoreFactory.create(resourcesProvider, preferencesProvider));
    this.purpleDeviceIdManagerProvider = DoubleCheck.provider(DeviceIdentifierFactory.create(applicationProvider, preferencesManagerProvider, metadataManagerProvider));
    this.deviceIdManagerProvider = PurpleIdentifierFactory.create(purpleDeviceIdManagerProvider);
    // NetworkManager needs deviceIdManagerProvider, which in turn needs
    // purpleDeviceIdManagerProvider and preferencesManagerProvider. That chain fixes the order of
    // the lines above.
    this.networkClientProvider = DoubleCheck.provider(NetworkManagerFactory.create(applicationProvider, appConfigProvider, deviceIdManagerProvider));
    this.connectivityManagerProvider = ConnectivityManagerFactory.create(contextProvider);
    this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(connectivityManagerProvider, applicationProvider));
    // Turns the NetworkManager singleton into the first Interceptor that goes into the set below.
    this.networkInterceptorProvider = DoubleCheck.provider(NetworkClientFactory.create(networkClientProvider));
    this.clientInterceptorProvider = DoubleCheck.provider(HttpClientFactory.create(applicationProvider));
    // The builder arguments tell SetFactory to expect two single-element providers and no
    // set-valued ones. Because the result is a Set, two providers that return the same interceptor
    // object would leave one entry.
    this.interceptorSetProvider = SetFactory.<Interceptor>builder(2, 0)
        .addProvider(networkInterceptorProvider)
        .addProvider(clientInterceptorProvider)
        .build();
    // The logging interceptor is kept out of the interceptor set and passed to OkHttpClientFactory
    // on its own. Its setup depends only on AppConfig.
    this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(appConfigProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(interceptorSetProvider, loggingInterceptorProvider));
    // Takes six providers, including okHttpClientProvider, so the whole HTTP chain has to be
    // assigned first.
    this.appResourcesManagerProvider = DoubleCheck.provider(AppResourcesManager_Factory.create(applicationProvider, preferencesManagerProvider, appConfigProvider, networkClientProvider, connectivityCheckerProvider, okHttpClientProvider));
    this.issueStoreProvider = DoubleCheck.provider(IssueStoreFactory.create(appResourcesManagerProvider));
    this.actionUrlManagerProvider = DoubleCheck.provider(ActionUrlManagerFactory.create(applicationProvider));
    // Wraps the FirebaseService supplied to the builder, giving PushHandlerFactory a Provider for
    // it.
    this.firebaseServiceProvider = InstanceFactory.create(firebaseService);
    this.baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(appConfigProvider));
    // One Retrofit instance, built from the shared OkHttpClient and a base URL derived from
    // AppConfig. Both pushRegistrationApiProvider and appStatusApiProvider create their services
    // from it.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(okHttpClientProvider, baseUrlProvider));
    this.pushRegistrationApiProvider = DoubleCheck.provider(PushRegistrationApiFactory.create(retrofitProvider));
    // The push handler combines the FirebaseService, configuration, registration API, preference
    // listener and metadata. The first get() on pushManagerProvider builds all of these.
    this.pushHandlerProvider = DoubleCheck.provider(PushHandlerFactory.create(firebaseServiceProvider, appConfigProvider, pushRegistrationApiProvider, preferencesManagerProvider, metadataManagerProvider));
    this.pushManagerProvider = DoubleCheck.provider(PushManagerFactory.create(pushHandlerProvider));
    this.appCoordinatorProvider = DoubleCheck.provider(AppCoordinatorFactory.create(appConfigProvider));
    // Unscoped AppSettings view of the settings-source singleton. providePurpleSettings makes the
    // same call without a Provider.
    this.purpleSettingsProvider = PurpleSettingsFactory.create(settingsSourceProvider);
    // The scoped CmpManager is built from the Application and AppSettings.
    // consentManagementPlatformProvider wraps it. SettingsFragment receives this CmpManager
    // directly, while other consumers receive the ConsentManagementPlatform.
    this.cmpProvider = DoubleCheck.provider(ConsentManager_Factory.create(applicationProvider, purpleSettingsProvider));
    this.consentManagementPlatformProvider = DoubleCheck.provider(ConsentManagementPlatformFactory.create(cmpProvider));
    // The tracking handler takes seven providers and must exist before kioskSettings,
    // bookmarkStore and purpleContentSettings, which are built from it further down.
    this.trackingHandlerProvider = DoubleCheck.provider(TrackingHandlerFactory.create(applicationProvider, issueStoreProvider, appConfigProvider, actionUrlManagerProvider, pushManagerProvider, appCoordinatorProvider, consentManagementPlatformProvider));
    this.presenterManagerProvider = DoubleCheck.provider(PresenterManagerFactory.create(applicationProvider, appConfigProvider));
    this.kioskSessionProvider = DoubleCheck.provider(KioskSessionFactory.create(applicationProvider, appConfigProvider));
    // Unscoped, so every get() calls ContentCacheFactory again. SettingsViewModel,
    // SettingsStateViewModel and KioskContextFactory all receive this provider.
    this.contentStorageProvider = ContentCacheFactory.create(applicationProvider);
    this.kioskSettingsProvider = DoubleCheck.provider(KioskSettingsFactory.create(trackingHandlerProvider));
    // Written with its full name because the imported platform SharedPreferencesFactory shadows
    // the class of the same simple name in this package.
    this.sharedPreferencesProvider = DoubleCheck.provider(com.raltalor.purple.android.app.purple.SharedPreferencesFactory.create(applicationProvider));
    this.purpleSettingsStoreProvider = DoubleCheck.provider(PurpleSharedPreferencesFactory.create(sharedPreferencesProvider));
    this.serializerProvider = DoubleCheck.provider(SerializerFactory.create());
    this.menuManagerProvider = DoubleCheck.provider(PurpleAppMenuManager_Factory.create(applicationProvider, appResourcesManagerProvider, appConfigProvider, serializerProvider, appCoordinatorProvider));
    this.appMenuManagerProvider = DoubleCheck.provider(AppMenuManagerFactory.create(menuManagerProvider));
    this.bookmarkDatabaseProvider = DoubleCheck.provider(BookmarkDatabaseFactory.create(applicationProvider));
    this.bookmarkStoreProvider = DoubleCheck.provider(BookmarkStoreFactory.create(applicationProvider, bookmarkDatabaseProvider, trackingHandlerProvider));
    this.bookmarkManagerProvider = DoubleCheck.provider(BookmarkManagerFactory.create(bookmarkStoreProvider));
    // KioskConfigFactory needs no inputs. This scoped value is the DeviceIdentification injected
    // into the application and into several activities.
    this.deviceIdentifierProvider = DoubleCheck.provider(KioskConfigFactory.create());
    this.splashPresenterHolderProvider = DoubleCheck.provider(SplashPresenterHolderFactory.create(preferencesManagerProvider, appMenuManagerProvider));
    // Not scoped, so each get() asks SplashPresenterFactory again over the single holder.
    this.splashPresenterProvider = SplashPresenterFactory.create(splashPresenterHolderProvider);
    this.appConfigurationProvider = AppConfigurationFactory.create(appConfigProvider);
    this.purpleContentSettingsProvider = DoubleCheck.provider(PurpleContentSettings_Factory.create(applicationProvider, trackingHandlerProvider));
    this.contentSettingsProvider = ContentSettingsFactory.create(purpleContentSettingsProvider);
    this.dynamicConfigManagerProvider = DoubleCheck.provider(PurpleDynamicConfigManager_Factory.create(applicationProvider, appResourcesManagerProvider));
    // Both layers are scoped, so the DynamicConfigManager view is cached as well, not just the
    // PurpleDynamicConfigManager underneath it.
    this.configSourceProvider = DoubleCheck.provider(DynamicConfigFactory.create(dynamicConfigManagerProvider));
    this.readerSessionProvider = DoubleCheck.provider(ReaderSessionFactory.create(applicationProvider, consentManagementPlatformProvider, deviceIdManagerProvider, appConfigurationProvider, contentSettingsProvider));
    // KioskContextFactory receives 21 providers. This is the widest node in the graph, and its
    // first get() can pull in most of the singletons above. The argument order must match the
    // factory's create signature exactly, because several of these parameters share a type.
    this.kioskContextProvider = DoubleCheck.provider(KioskContextFactory.create(kioskSessionProvider, contentStorageProvider, kioskSettingsProvider, pushManagerProvider, actionUrlManagerProvider, purpleSettingsStoreProvider, purpleSettingsProvider, appMenuManagerProvider, bookmarkManagerProvider, issueStoreProvider, deviceIdManagerProvider, deviceIdentifierProvider, metadataManagerProvider, splashPresenterProvider, appCoordinatorProvider, connectivityCheckerProvider, appConfigurationProvider, contentSettingsProvider, configSourceProvider, consentManagementPlatformProvider, readerSessionProvider));
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create());
    // Built from the same Retrofit as push registration, so status requests share the base URL and
    // the HTTP client.
    this.appStatusApiProvider = DoubleCheck.provider(AppStatusApiFactory.create(retrofitProvider));
    this.appStatusManagerProvider = DoubleCheck.provider(AppStatusManagerFactory.create(applicationProvider, appConfigProvider, connectivityCheckerProvider, preferencesManagerProvider, appStatusApiProvider));
    // Needs kioskContextProvider, which is why it is assigned after it. The ShareHandler on the
    // next line depends on this presenter in turn.
    this.viewPresenterProvider = DoubleCheck.provider(ViewPresenterFactory.create(applicationProvider, issueStoreProvider, deviceIdManagerProvider, kioskContextProvider, presenterManagerProvider, trackingHandlerProvider, appCoordinatorProvider));
    this.shareHandlerProvider = DoubleCheck.provider(ShareHandlerFactory.create(applicationProvider, actionUrlManagerProvider, appConfigProvider, viewPresenterProvider));
    this.purplePushListenerProvider = DoubleCheck.provider(PurplePushListenerFactory.create(applicationProvider));
    this.notificationHandlerProvider = DoubleCheck.provider(NotificationHandler_Factory.create(preferencesManagerProvider, appConfigProvider, contentSettingsProvider));
    // AppGuardResponseHandlerFactory supplies the AppStatusChecker singleton. Activities receive
    // it as both the status checker and the splash response handler.
    this.appStatusCheckerProvider = DoubleCheck.provider(AppGuardResponseHandlerFactory.create(appStatusManagerProvider, appConfigProvider, appResourcesManagerProvider));
    this.kioskPreferencesProvider = DoubleCheck.provider(KioskPreferencesFactory.create(kioskContextProvider));
    // KioskPreferences and KioskLoader are both derived from the one KioskContext. Settings view
    // models and content preferences therefore act on the same kiosk state.
    this.kioskLoaderProvider = DoubleCheck.provider(KioskStatusFactory.create(kioskContextProvider));
    // Combines the unscoped ConfigurationManager with the scoped KioskPreferences. The presenter
    // itself is cached once it has been created.
    this.storytellingPresenterProvider = DoubleCheck.provider(StorytellingPresenterFactory.create(appConfigurationProvider, kioskPreferencesProvider));
    // The AppEnvironment is built from the Application and AppConfig only. Menu-based activities
    // receive it as their app state handler.
    this.appStateHandlerProvider = DoubleCheck.provider(PurpleAppProvidersFactory.create(applicationProvider, appConfigProvider));
  }

  /**
   * Resolves the push handler at injection time. If it was never requested before, this builds the
   * push chain, including Retrofit, the OkHttpClient and its configuration.
   */
  private FcmIntentService injectFcmIntentService2(FcmIntentService instance) {
    FcmIntentService_MembersInjector.injectPushHandler(instance, pushHandlerProvider.get());
    return instance;
  }

  /**
   * Mixes eager and lazy members. Fields given a get() result are built now. appConfig,
   * deviceIdManager, appStatusManager, appResourcesManager, presenterManager, deviceIdentifier,
   * pushManager and contentSettings receive the Provider itself, so the application resolves them
   * only when it calls get(). The kioskContextProvider.get() call creates the kiosk context
   * singleton during this injection.
   */
  private PurpleApplication injectPurpleApplication(PurpleApplication instance) {
    PurpleApplication_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PurpleApplication_MembersInjector.injectAppConfig(instance, appConfigProvider);
    PurpleApplication_MembersInjector.injectDeviceIdManager(instance, deviceIdManagerProvider);
    PurpleApplication_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider);
    PurpleApplication_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider);
    PurpleApplication_MembersInjector.injectPresenterManager(instance, presenterManagerProvider);
    PurpleApplication_MembersInjector.injectDeviceIdentifier(instance, deviceIdentifierProvider);
    PurpleApplication_MembersInjector.injectPushManager(instance, pushManagerProvider);
    PurpleApplication_MembersInjector.injectContentSettings(instance, contentSettingsProvider);
    PurpleApplication_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
    PurpleApplication_MembersInjector.injectShareHandler(instance, shareHandlerProvider.get());
    PurpleApplication_MembersInjector.injectPurplePushListener(instance, purplePushListenerProvider.get());
    PurpleApplication_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    PurpleApplication_MembersInjector.injectDynamicConfigManager(instance, dynamicConfigManagerProvider.get());
    PurpleApplication_MembersInjector.injectReaderSession(instance, readerSessionProvider.get());
    return instance;
  }

  /**
   * Same result source as purpleSettingsProvider, but called directly. Each call goes back to the
   * factory over the single settings-source instance.
   */
  private AppSettings providePurpleSettings() {
    return PurpleSettingsFactory.providePurpleSettings(settingsSourceProvider.get());
  }

  /**
   * Direct counterpart of splashPresenterProvider, used by presenterContext. Each call returns
   * whatever the factory derives from the one holder.
   */
  private SplashPresenter provideSplashPresenter() {
    return SplashPresenterFactory.provide(splashPresenterHolderProvider.get());
  }

  /**
   * Calls the factory's provide on each request instead of using metadataManagerProvider. The
   * ApplicationMetadataSource underneath is the scoped singleton, but the returned manager is not
   * cached here.
   */
  @Override
  public MetadataManager getMetadataManager() {
    return MetadataManagerFactory.provide(applicationMetadataSourceProvider.get());
  }

  @Override
  public PurpleApplication injectApplication(PurpleApplication application) {
    // Fills the fields of the given application and returns that same instance, so callers can
    // chain on it.
    injectPurpleApplication(application);
    return application;
  }

  @Override
  public KioskContext getKioskContext() {
    // Returns the scoped KioskContext. The first caller, whether this method or an injection,
    // triggers its construction.
    return kioskContextProvider.get();
  }

  @Override
  public AppComponent.Builder activityComponentBuilder() {
    // Creates a new builder on every call. Each subcomponent built from it shares this component's
    // singletons.
    return new ActivitySubcomponentBuilder();
  }

  @Override
  public void injectFcmIntentService(FcmIntentService service) {
    // Delegates so the interface method returns void while the private injector returns the
    // instance.
    injectFcmIntentService2(service);
  }

  /**
   * Activity-level component with no scoped providers of its own. It holds only five unscoped
   * view-model providers and otherwise reads the enclosing component's fields, so it must not
   * outlive that component.
   */
  private final class ActivitySubcomponent implements AppComponent {

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsStateViewModel> settingsStateViewModelProvider;

    private Provider<BookmarksViewModel> bookmarksViewModelProvider;

    private Provider<AppMenuViewModel> appMenuViewModelProvider;

    private Provider<PageViewModel> pageViewModelProvider;

    private ActivitySubcomponent(Activity activity) {
      // The providers are assigned before any inject method can run, because every view-model
      // factory built later reads them.
      initializeActivity(activity);
    }

    /**
     * None of these view-model providers is scoped, so each get() calls its factory again. Their
     * inputs are parent singletons such as kioskPreferences, kioskLoader, bookmarkManager and
     * appMenuManager.
     */
    private void initializeActivity(final Activity activity) {
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(kioskPreferencesProvider, contentStorageProvider, kioskLoaderProvider);
      this.settingsStateViewModelProvider = SettingsStateViewModel_Factory.create(contentStorageProvider, kioskLoaderProvider);
      this.bookmarksViewModelProvider = BookmarksViewModel_Factory.create(bookmarkManagerProvider, kioskContextProvider);
      this.appMenuViewModelProvider = AppMenuViewModel_Factory.create(appMenuManagerProvider, appConfigProvider);
      this.pageViewModelProvider = PageViewModel_Factory.create(preferencesManagerProvider, appConfigurationProvider, configSourceProvider);
    }

    /**
     * The seven BaseAppActivity members are set first, then the member declared by
     * AppInfoActivity. Six activity injectors in this file share this same base sequence.
     */
    private AppInfoActivity injectAppInfoActivity(AppInfoActivity instance) {
      BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
      BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
      BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
      AppInfoActivity_MembersInjector.injectPresenterManager(instance, presenterManagerProvider.get());
      return instance;
    }

    private AppMenuFragment injectAppMenuFragment(AppMenuFragment instance) {
      BaseFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      // Every call to createViewModelFactory yields a new factory, so each fragment gets its own
      // factory. All of them are backed by the same view-model providers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      AppMenuFragment_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
      AppMenuFragment_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      return instance;
    }

    /**
     * The update dialog receives the status manager singleton, the same one the activities hold,
     * so status changes are seen by both.
     */
    private UpdateDialogFragment injectUpdateDialogFragment(UpdateDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      UpdateDialogFragmentMembersInjector.injectStatusManager(instance, appStatusManagerProvider.get());
      UpdateDialogFragmentMembersInjector.injectAppConfig(instance, appConfigProvider.get());
      return instance;
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      BaseFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BookmarksFragment_MembersInjector.injectAppMenuManager(instance, appMenuManagerProvider.get());
      BookmarksFragment_MembersInjector.injectStorytellingPresenter(instance, storytellingPresenterProvider.get());
      // Uses provideAppConfiguration instead of appConfigurationProvider. Both come from the
      // AppConfig singleton.
      BookmarksFragment_MembersInjector.injectAppConfiguration(instance, provideAppConfiguration());
      return instance;
    }

    /**
     * Both bookmark dialogs and BookmarksViewModel share the one BookmarkManager, so an edit in
     * one is backed by the same store as the others.
     */
    private BookmarksDialog injectBookmarksDialog(BookmarksDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BookmarksDialog_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
      return instance;
    }

    private BookmarksPageDialog injectBookmarksPageDialog(BookmarksPageDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BookmarksPageDialog_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
      return instance;
    }

    /**
     * Needs only the base dialog's view-model factory; it declares no members of its own.
     */
    private SettingsFooterDialog injectSettingsFooterDialog(SettingsFooterDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * The content storage comes from a new factory call, while the kiosk loader is the singleton
     * derived from KioskContext.
     */
    private DeleteContentPreference injectDeleteContentPreference(DeleteContentPreference instance) {
      DeleteContentPreference_MembersInjector.injectContentStorage(instance, provideContentStorage());
      DeleteContentPreference_MembersInjector.injectKioskLoader(instance, kioskLoaderProvider.get());
      return instance;
    }

    /**
     * Both the base and the subclass field receive a factory. createViewModelFactory runs twice
     * here, so the two are separate objects over separate maps with the same providers behind
     * them.
     */
    private SettingsDialog injectSettingsDialog(SettingsDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      SettingsDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Gets the BaseFragment members, then its own menu manager. It receives no dialog view-model
     * factory.
     */
    private ReaderDialog injectReaderDialog(ReaderDialog instance) {
      BaseFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      ReaderDialog_MembersInjector.injectAppMenuManager(instance, appMenuManagerProvider.get());
      return instance;
    }

    private PageFragment injectPageFragment(PageFragment instance) {
      BaseFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      PageFragment_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      PageFragment_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      // Uses getMetadataManager, so each PageFragment receives the result of a new factory call
      // rather than a cached manager.
      PageFragment_MembersInjector.injectMetadataManager(instance, getMetadataManager());
      return instance;
    }

    private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
      BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
      BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
      BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
      // Same base sequence as the other activities, plus the DeviceIdentification singleton from
      // KioskConfigFactory.
      InAppBrowserActivity_MembersInjector.injectDeviceIdentifier(instance, deviceIdentifierProvider.get());
      return instance;
    }

    private IssueCleanupIssueCountPreference injectIssueCleanupIssueCountPreference(
        IssueCleanupIssueCountPreference instance) {
      // createStorageHelper builds a new StorageHelper for every preference it is injected into.
      // The settings inside it are the same singleton.
      IssueCleanupIssueCountPreference_MembersInjector.injectStorageHelper(instance, createStorageHelper());
      IssueCleanupIssueCountPreference_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      return instance;
    }

    /**
     * Gets the same pair as the issue-count preference: a new StorageHelper and the KioskContext
     * singleton.
     */
    private IssueCleanupPreference injectIssueCleanupPreference(IssueCleanupPreference instance) {
      IssueCleanupPreference_MembersInjector.injectStorageHelper(instance, createStorageHelper());
      IssueCleanupPreference_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      return instance;
    }

    private SettingsListDialog injectSettingsListDialog(SettingsListDialog instance) {
      // Like SettingsFooterDialog, it receives only the base dialog factory.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private MoveContentPreference injectMoveContentPreference(MoveContentPreference instance) {
      // Gets the same pair as DeleteContentPreference: a new content storage from the factory and
      // the shared kiosk loader.
      MoveContentPreference_MembersInjector.injectContentStorage(instance, provideContentStorage());
      MoveContentPreference_MembersInjector.injectKioskLoader(instance, kioskLoaderProvider.get());
      return instance;
    }

    private FeatureDialog injectFeatureDialog(FeatureDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // As in SettingsDialog, two separate factories are created: one for the base field and one
      // for the subclass field.
      FeatureDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private ConsentDialog injectConsentDialog(ConsentDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // Receives the ConsentManagementPlatform wrapper, not the CmpManager that SettingsFragment
      // gets. Both rest on the same CmpManager singleton.
      ConsentDialog_MembersInjector.injectConsentManagementPlatform(instance, consentManagementPlatformProvider.get());
      return instance;
    }

    /**
     * Unlike the other activities, it receives none of the BaseAppActivity members, only tracking
     * and the kiosk context.
     */
    private RoutingActivity injectRoutingActivity(RoutingActivity instance) {
      RoutingActivity_MembersInjector.injectTracking(instance, trackingHandlerProvider.get());
      RoutingActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      return instance;
    }

    /**
     * Receives only the seven BaseAppActivity members. The settings screen's own dependencies
     * arrive through SettingsFragment and the preferences.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
      BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
      BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
      return instance;
    }

    /**
     * Receives no BaseFragment members. Its content storage comes from a new factory call, and its
     * consent manager is the raw CmpManager.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectContentStorage(instance, provideContentStorage());
      SettingsFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      SettingsFragment_MembersInjector.injectConsentManager(instance, cmpProvider.get());
      SettingsFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      SettingsFragment_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      return instance;
    }

    /**
     * appStatusCheckerProvider is read twice. Because it is scoped, the base status checker and
     * the splash response handler are the same object. The analytics tracker is the same instance
     * the application received.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
      BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
      BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
      BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
      SplashActivityMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
      SplashActivityMembersInjector.injectConsentManager(instance, consentManagementPlatformProvider.get());
      SplashActivityMembersInjector.injectResponseHandler(instance, appStatusCheckerProvider.get());
      return instance;
    }

    /**
     * providePurpleSettings is called twice here: once for the field and once inside the new
     * StorageHelper. Both calls go back to the single settings source.
     */
    private StoragePreference injectStoragePreference(StoragePreference instance) {
      StoragePreference_MembersInjector.injectPurpleSettings(instance, providePurpleSettings());
      StoragePreference_MembersInjector.injectStorageHelper(instance, createStorageHelper());
      StoragePreference_MembersInjector.injectContentStorage(instance, provideContentStorage());
      StoragePreference_MembersInjector.injectKioskLoader(instance, kioskLoaderProvider.get());
      return instance;
    }

    private TrackingPreference injectTrackingPreference(TrackingPreference instance) {
      // A new StorageHelper again, paired with the app-wide tracking handler.
      TrackingPreference_MembersInjector.injectStorageHelper(instance, createStorageHelper());
      TrackingPreference_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      return instance;
    }

    /**
     * Receives the scoped ConnectivityChecker shared with the app resources and status managers,
     * so all of them see the same connectivity view.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      WebFragment_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
      WebFragment_MembersInjector.injectConnectivityChecker(instance, connectivityCheckerProvider.get());
      return instance;
    }

    /**
     * The raw Provider casts let providers of different view-model types share one map of
     * Provider<ViewModel>. ImmutableMap.of rejects duplicate keys when called, and it keeps entry
     * order. Supporting a new view model means adding a key and provider pair here and a provider
     * field set in initializeActivity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          SettingsViewModel.class, (Provider) settingsViewModelProvider,
          SettingsStateViewModel.class, (Provider) settingsStateViewModelProvider,
          BookmarksViewModel.class, (Provider) bookmarksViewModelProvider,
          AppMenuViewModel.class, (Provider) appMenuViewModelProvider,
          PageViewModel.class, (Provider) pageViewModelProvider);
    }

    /**
     * Builds a new factory over a new map on each call. Only the map and the factory are new; the
     * view-model providers behind them are the fields of this subcomponent.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Each helper wraps the AppSettings that providePurpleSettings returns for this call. Helpers
     * are never reused across injections.
     */
    private StorageHelper createStorageHelper() {
      return new StorageHelper(providePurpleSettings());
    }

    @Override
    public void inject(StoragePreference target) {
      injectStoragePreference(target);
    }

    @Override
    public void inject(DeleteContentPreference target) {
      injectDeleteContentPreference(target);
    }

    @Override
    public void inject(ReaderDialog target) {
      injectReaderDialog(target);
    }

    @Override
    public void inject(PageFragment target) {
      injectPageFragment(target);
    }

    @Override
    public void inject(AppInfoActivity target) {
      injectAppInfoActivity(target);
    }

    @Override
    public void inject(UpdateDialogFragment target) {
      injectUpdateDialogFragment(target);
    }

    @Override
    public void inject(IssueCleanupIssueCountPreference target) {
      injectIssueCleanupIssueCountPreference(target);
    }

    @Override
    public void inject(MoveContentPreference target) {
      injectMoveContentPreference(target);
    }

    @Override
    public void inject(SettingsActivity target) {
      injectSettingsActivity(target);
    }

    @Override
    public void inject(SettingsListDialog target) {
      injectSettingsListDialog(target);
    }

    @Override
    public void inject(WebFragment target) {
      injectWebFragment(target);
    }

    @Override
    public void inject(AppMenuFragment target) {
      injectAppMenuFragment(target);
    }

    @Override
    public void inject(FeatureDialog target) {
      injectFeatureDialog(target);
    }

    @Override
    public void inject(BookmarksFragment target) {
      injectBookmarksFragment(target);
    }

    @Override
    public void inject(SettingsFragment target) {
      injectSettingsFragment(target);
    }

    @Override
    public KioskActivityComponent.Builder createKioskBuilder() {
      return new KioskActivityComponentBuilderImpl();
    }

    @Override
    public void inject(BookmarksDialog target) {
      injectBookmarksDialog(target);
    }

    @Override
    public void inject(TrackingPreference target) {
      injectTrackingPreference(target);
    }

    @Override
    public void inject(IssueCleanupPreference target) {
      injectIssueCleanupPreference(target);
    }

    @Override
    public void inject(SettingsFooterDialog target) {
      injectSettingsFooterDialog(target);
    }

    @Override
    public void inject(RoutingActivity target) {
      injectRoutingActivity(target);
    }

    @Override
    public void inject(InAppBrowserActivity target) {
      injectInAppBrowserActivity(target);
    }

    @Override
    public void inject(ConsentDialog target) {
      injectConsentDialog(target);
    }

    @Override
    public void inject(BookmarksPageDialog target) {
      injectBookmarksPageDialog(target);
    }

    @Override
    public void inject(SplashActivity target) {
      injectSplashActivity(target);
    }

    @Override
    public PresenterActivityComponent.Builder createPresenterBuilder() {
      return new PresenterActivityComponentBuilderImpl();
    }

    @Override
    public void inject(SettingsDialog target) {
      injectSettingsDialog(target);
    }

    /**
     * Holds only the PresenterModule. Everything else it injects comes from the parent and root
     * components' providers.
     */
    private final class PresenterActivityComponentImpl implements PresenterActivityComponent {

      private final PresenterModule presenterModule;

      private PresenterActivityComponentImpl(PresenterModule presenterModule) {
        this.presenterModule = presenterModule;
      }

      /**
       * Sets the seven BaseAppActivity members, then the three BaseMenuActivity members, then the
       * three presenter members, matching the class hierarchy from base to subclass. Kiosk
       * activities use the same first ten.
       */
      private PurplePresenterActivity injectPurplePresenterActivity(PurplePresenterActivity instance) {
        BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
        BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
        BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
        BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
        BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
        BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
        BaseMenuActivity_MembersInjector.injectAppMenuManager(instance, appMenuManagerProvider.get());
        BaseMenuActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseMenuActivity_MembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
        PurplePresenterActivity_MembersInjector.injectPresenterContext(instance, presenterContext());
        PurplePresenterActivity_MembersInjector.injectPresenterManager(instance, presenterManagerProvider.get());
        PurplePresenterActivity_MembersInjector.injectDeviceIdentifier(instance, deviceIdentifierProvider.get());
        return instance;
      }

      /**
       * Passes 13 arguments: the module plus 12 values from the enclosing components. The
       * presenter tracker, splash presenter and metadata manager are requested again on each call.
       * The get() calls can create singletons such as the bookmark store if nothing has requested
       * them yet.
       */
      private PresenterContext presenterContext() {
        return PresenterContextFactory.provide(presenterModule, appMenuManagerProvider.get(), actionUrlManagerProvider.get(), appConfigProvider.get(), settingsSourceProvider.get(), presenterTracker(), purpleSettingsStoreProvider.get(), bookmarkStoreProvider.get(), presenterManagerProvider.get(), provideSplashPresenter(), kioskContextProvider.get(), getMetadataManager(), readerSessionProvider.get());
      }

      private PresenterTracker presenterTracker() {
        // Combines the activity's PresenterModule with the app-wide tracking handler. Each
        // presenter context gets the tracker returned by this call.
        return PresenterTrackerFactory.provide(presenterModule, trackingHandlerProvider.get());
      }

      @Override
      public void inject(PurplePresenterActivity target) {
        injectPurplePresenterActivity(target);
      }
    }

    /**
     * The only required input is the PresenterModule; no component can be built without it.
     */
    private final class PresenterActivityComponentBuilderImpl implements PresenterActivityComponent.Builder {

      private PresenterModule presenterModule;

      @Override
      public PresenterActivityComponent build() {
        // Throws IllegalStateException if presenterModule was never set. Calling build() before
        // presenterModule() is therefore a hard failure, not a silent default.
        Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
        return new PresenterActivityComponentImpl(presenterModule);
      }

      @Override
      public PresenterActivityComponent.Builder presenterModule(PresenterModule parameter) {
        setPresenterModule(parameter);
        return this;
      }

      public PresenterActivityComponentBuilderImpl setPresenterModule(PresenterModule parameter) {
        // Rejects null at once with a NullPointerException, so the build() check only catches a
        // module that was never supplied.
        this.presenterModule = Preconditions.checkNotNull(parameter);
        return this;
      }
    }

    /**
     * No fields of its own: every dependency it injects comes from the enclosing components'
     * providers.
     */
    private final class KioskActivityComponentImpl implements KioskActivityComponent {

      private PurpleKioskActivity injectPurpleKioskActivity(PurpleKioskActivity instance) {
        BaseAppActivity_MembersInjector.injectAppStatusManager(instance, appStatusManagerProvider.get());
        BaseAppActivity_MembersInjector.injectActionUrlManager(instance, actionUrlManagerProvider.get());
        BaseAppActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseAppActivity_MembersInjector.injectTrackingHandler(instance, trackingHandlerProvider.get());
        BaseAppActivity_MembersInjector.injectAppResourcesManager(instance, appResourcesManagerProvider.get());
        BaseAppActivity_MembersInjector.injectKioskContext(instance, kioskContextProvider.get());
        BaseAppActivity_MembersInjector.injectAppStatusChecker(instance, appStatusCheckerProvider.get());
        BaseMenuActivity_MembersInjector.injectAppMenuManager(instance, appMenuManagerProvider.get());
        BaseMenuActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseMenuActivity_MembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
        // Same ten base members as the presenter activity, plus the DeviceIdentification
        // singleton.
        PurpleKioskActivity_MembersInjector.injectDeviceIdentifier(instance, deviceIdentifierProvider.get());
        return instance;
      }

      @Override
      public void inject(PurpleKioskActivity target) {
        injectPurpleKioskActivity(target);
      }
    }

    /**
     * build() needs nothing, so an empty builder is enough.
     */
    private final class KioskActivityComponentBuilderImpl implements KioskActivityComponent.Builder {

      @Override
      public KioskActivityComponent build() {
        return new KioskActivityComponentImpl();
      }

      @Deprecated
      @Override
      public KioskActivityComponent.Builder kioskModule(KioskModule parameter) {
        // Kept to satisfy the builder interface. The module is only passed on for a null check.
        setKioskModule(parameter);
        return this;
      }

      @Deprecated
      public KioskActivityComponentBuilderImpl setKioskModule(KioskModule parameter) {
        // The argument is only null-checked and then discarded. KioskActivityComponentImpl takes
        // no module, so build() never reads it.
        Preconditions.checkNotNull(parameter);
        return this;
      }
    }
  }

  /**
   * Collects the single Activity that an ActivitySubcomponent requires.
   */
  private final class ActivitySubcomponentBuilder implements AppComponent.Builder {

    private Activity activity;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when activity() was never called, before any subcomponent
      // state is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivitySubcomponent(activity);
    }

    @Override
    public AppComponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    public ActivitySubcomponentBuilder setActivity(Activity activity) {
      // A null activity fails here with a NullPointerException instead of later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Static because it runs before any PurpleAppComponent2 exists, so it cannot reach an enclosing
   * instance.
   */
  private static final class AppComponentBuilder implements PurpleAppComponent.Builder {

    private Application application;

    private FirebaseService firebaseService;

    @Override
    public PurpleAppComponent build() {
      // Both checks run before construction. For example, setting only the application and then
      // calling build() throws IllegalStateException for FirebaseService, and no provider is
      // created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(firebaseService, FirebaseService.class);
      return new PurpleAppComponent2(application, firebaseService);
    }

    @Override
    public PurpleAppComponent.Builder application(Application application) {
      // Returns this so calls can be chained.
      setApplication(application);
      return this;
    }

    @Override
    public PurpleAppComponent.Builder firebaseService(FirebaseService firebaseService) {
      setFirebaseService(firebaseService);
      return this;
    }

    public AppComponentBuilder setApplication(Application application) {
      // Null is rejected at once, so build() only has to detect a value that was never set.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder setFirebaseService(FirebaseService firebaseService) {
      // Same null rule as setApplication. The stored FirebaseService ends up in
      // firebaseServiceProvider and reaches the push handler.
      this.firebaseService = Preconditions.checkNotNull(firebaseService);
      return this;
    }
  }
}
