/*
 * Dagger factory for the TrackingHandler binding, which is met by a TrackingManager. get()
 * resolves the Application, the AppConfig, the ActionUrlManager, the PushManager and the consent
 * management platform. It passes them to provide(), which constructs a new TrackingManager and
 * returns it typed as the TrackingHandler interface. Callers that need the concrete class cannot
 * get it from this binding without a cast.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.app.tracking.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The tracking manager; the issue store and coordinator are not among its inputs. */
public final class TrackingHandlerFactory implements Factory<TrackingHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<IssueStore> issueStoreProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    /**
     * Where PushManager is bound by PushManagerFactory, this resolves to the PushHandler object
     * itself.
     */
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<AppCoordinator> appCoordinatorProvider;
    private final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

    public TrackingHandlerFactory(Provider<Application> applicationProvider, Provider<IssueStore> issueStoreProvider, Provider<AppConfig> appConfigProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<PushManager> pushManagerProvider, Provider<AppCoordinator> appCoordinatorProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
        this.applicationProvider = applicationProvider;
        this.issueStoreProvider = issueStoreProvider;
        this.appConfigProvider = appConfigProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.appCoordinatorProvider = appCoordinatorProvider;
        this.consentManagementPlatformProvider = consentManagementPlatformProvider;
    }

    public static TrackingHandlerFactory create(Provider<Application> applicationProvider, Provider<IssueStore> issueStoreProvider, Provider<AppConfig> appConfigProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<PushManager> pushManagerProvider, Provider<AppCoordinator> appCoordinatorProvider, Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
        return new TrackingHandlerFactory(applicationProvider, issueStoreProvider, appConfigProvider, actionUrlManagerProvider, pushManagerProvider, appCoordinatorProvider, consentManagementPlatformProvider);
    }

    /**
     * Takes its five inputs in a different order from the factory's constructor: application,
     * config, action URL manager, push manager, consent platform. The TrackingManager constructor
     * is called with that same order.
     */
    public static TrackingHandler provide(Application application, AppConfig appConfig, ActionUrlManager actionUrlManager, PushManager pushManager, ConsentManagementPlatform consentManagementPlatform) {
        return new TrackingManager(application, appConfig, actionUrlManager, pushManager, consentManagementPlatform);
    }

    @Override
    public TrackingHandler get() {
        // Providers are asked left to right in that order. A provider that throws stops the build,
        // and those to its left have already been asked.
        return provide(applicationProvider.get(), appConfigProvider.get(), actionUrlManagerProvider.get(), pushManagerProvider.get(), consentManagementPlatformProvider.get());
    }
}
