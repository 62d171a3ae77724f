/*
 * Gathers twenty-one kiosk collaborators, each from its own provider, and builds a
 * PurpleKioskContext from them that callers receive as a KioskContext. get() resolves every
 * provider and hands the results to the static provide method, which does the construction, so
 * code that already holds the objects can call provide directly. The constructor, create and
 * provide take their parameters in one shared order, and provide passes them to PurpleKioskContext
 * in that same order, so adding, removing or moving a dependency means editing all of these in
 * step. The factory caches nothing, so every get() builds a new context.
 */
package com.raltalor.purple.android.app.purple;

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
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.session.ReaderSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskContextFactory implements Factory<KioskContext> {
    /**
     * The fields keep the order of the constructor parameters; the kiosk session comes first, and
     * get() calls its provider before any other.
     */
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<ContentManager> contentManagerProvider;
    /**
     * Third argument to the context, so its provider runs third in get(), right after the content
     * manager provider.
     */
    private final Provider<KioskSettings> kioskSettingsProvider;
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    /**
     * SettingsManager and AppSettings are distinct types with separate providers, passed sixth and
     * seventh.
     */
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AppMenuManager> appMenuManagerProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    /**
     * Tenth argument: the issue store sits between the bookmark manager and the device id manager.
     */
    private final Provider<IssueStore> issueStoreProvider;
    /**
     * Two device-related providers of distinct declared types: the id manager goes eleventh and
     * the identification twelfth.
     */
    private final Provider<DeviceIdManager> deviceIdManagerProvider;
    private final Provider<DeviceIdentification> deviceIdentificationProvider;
    /**
     * The metadata manager and splash presenter go thirteenth and fourteenth, followed by the app
     * coordinator fifteenth.
     */
    private final Provider<MetadataManager> metadataManagerProvider;
    private final Provider<SplashPresenter> splashPresenterProvider;
    private final Provider<AppCoordinator> appCoordinatorProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    /**
     * ConfigurationManager and DynamicConfigManager are separate providers, passed seventeenth and
     * nineteenth with the content settings between them.
     */
    private final Provider<ConfigurationManager> configurationManagerProvider;
    /**
     * Typed as the general ContentSettings, and passed eighteenth.
     */
    private final Provider<ContentSettings> contentSettingsProvider;
    private final Provider<DynamicConfigManager> dynamicConfigManagerProvider;
    private final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;
    /**
     * Last argument everywhere; a dependency added after it must also be appended to the
     * PurpleKioskContext call.
     */
    private final Provider<ReaderSession> readerSessionProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built or resolved until
     * get() runs.
     */
    public KioskContextFactory(Provider<KioskSession> kioskSessionProvider, Provider<ContentManager> contentManagerProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<PushManager> pushManagerProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<AppMenuManager> appMenuManagerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<IssueStore> issueStoreProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<DeviceIdentification> deviceIdentificationProvider, Provider<MetadataManager> metadataManagerProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<AppCoordinator> appCoordinatorProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ContentSettings> contentSettingsProvider, Provider<DynamicConfigManager> dynamicConfigManagerProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider, Provider<ReaderSession> readerSessionProvider) {
        this.kioskSessionProvider = kioskSessionProvider;
        this.contentManagerProvider = contentManagerProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appMenuManagerProvider = appMenuManagerProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.issueStoreProvider = issueStoreProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
        this.deviceIdentificationProvider = deviceIdentificationProvider;
        this.metadataManagerProvider = metadataManagerProvider;
        this.splashPresenterProvider = splashPresenterProvider;
        this.appCoordinatorProvider = appCoordinatorProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.contentSettingsProvider = contentSettingsProvider;
        this.dynamicConfigManagerProvider = dynamicConfigManagerProvider;
        this.consentManagementPlatformProvider = consentManagementPlatformProvider;
        // Once all twenty-one fields are set the factory holds no other state, so one instance can
        // serve any number of get() calls.
        this.readerSessionProvider = readerSessionProvider;
    }

    /**
     * Forwards to the constructor in the same argument order and adds no checks.
     */
    public static KioskContextFactory create(Provider<KioskSession> kioskSessionProvider, Provider<ContentManager> contentManagerProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<PushManager> pushManagerProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<AppMenuManager> appMenuManagerProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<IssueStore> issueStoreProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<DeviceIdentification> deviceIdentificationProvider, Provider<MetadataManager> metadataManagerProvider, Provider<SplashPresenter> splashPresenterProvider, Provider<AppCoordinator> appCoordinatorProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ContentSettings> contentSettingsProvider, Provider<DynamicConfigManager> dynamicConfigManagerProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider, Provider<ReaderSession> readerSessionProvider) {
        return new KioskContextFactory(kioskSessionProvider, contentManagerProvider, kioskSettingsProvider, pushManagerProvider, actionUrlManagerProvider, settingsManagerProvider, appSettingsProvider, appMenuManagerProvider, bookmarkManagerProvider, issueStoreProvider, deviceIdManagerProvider, deviceIdentificationProvider, metadataManagerProvider, splashPresenterProvider, appCoordinatorProvider, connectivityCheckerProvider, configurationManagerProvider, contentSettingsProvider, dynamicConfigManagerProvider, consentManagementPlatformProvider, readerSessionProvider);
    }

    /**
     * Builds the concrete PurpleKioskContext but declares KioskContext as the return type, so
     * callers depend only on that type. None of the twenty-one arguments is checked for null here,
     * unlike the factories that wrap their result in checkNotNull; a null from any provider
     * reaches the PurpleKioskContext constructor unchanged.
     */
    public static KioskContext provide(KioskSession kioskSession, ContentManager contentManager, KioskSettings kioskSettings, PushManager pushManager, ActionUrlManager actionUrlManager, SettingsManager settingsManager, AppSettings appSettings, AppMenuManager appMenuManager, BookmarkManager bookmarkManager, IssueStore issueStore, DeviceIdManager deviceIdManager, DeviceIdentification deviceIdentification, MetadataManager metadataManager, SplashPresenter splashPresenter, AppCoordinator appCoordinator, ConnectivityChecker connectivityChecker, ConfigurationManager configurationManager, ContentSettings contentSettings, DynamicConfigManager dynamicConfigManager, ConsentManagementPlatform consentManagementPlatform, ReaderSession readerSession) {
        // Each argument takes the constructor position matching its place in provide's parameter
        // list, with kioskSession first and readerSession last.
        return new PurpleKioskContext(kioskSession, contentManager, kioskSettings, pushManager, actionUrlManager, settingsManager, appSettings, appMenuManager, bookmarkManager, issueStore, deviceIdManager, deviceIdentification, metadataManager, splashPresenter, appCoordinator, connectivityChecker, configurationManager, contentSettings, dynamicConfigManager, consentManagementPlatform, readerSession);
    }

    @Override
    public KioskContext get() {
        // The providers are called one at a time, left to right in parameter order, so any work
        // they do to build their objects happens in that order; if one throws, the later providers
        // are not called and no context is built.
        return provide(kioskSessionProvider.get(), contentManagerProvider.get(), kioskSettingsProvider.get(), pushManagerProvider.get(), actionUrlManagerProvider.get(), settingsManagerProvider.get(), appSettingsProvider.get(), appMenuManagerProvider.get(), bookmarkManagerProvider.get(), issueStoreProvider.get(), deviceIdManagerProvider.get(), deviceIdentificationProvider.get(), metadataManagerProvider.get(), splashPresenterProvider.get(), appCoordinatorProvider.get(), connectivityCheckerProvider.get(), configurationManagerProvider.get(), contentSettingsProvider.get(), dynamicConfigManagerProvider.get(), consentManagementPlatformProvider.get(), readerSessionProvider.get());
    }
}
