/*
 * Lets Dagger build PurpleAppMenuManager from five providers, one per constructor argument. The
 * factory instance keeps the providers, and get() takes one value from each and hands them to
 * newInstance(), which calls the constructor. The static create() wraps providers in a new
 * factory, while newInstance() is for callers that already hold the five objects.
 */
package com.raltalor.purple.android.app.purple.menu;

import android.app.Application;

import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.simpleframework.xml.Serializer;

public final class PurpleAppMenuManager_Factory implements Factory<PurpleAppMenuManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppResourcesManager> appResourcesManagerProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<AppCoordinator> appCoordinatorProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs.
     */
    public PurpleAppMenuManager_Factory(Provider<Application> applicationProvider, Provider<AppResourcesManager> appResourcesManagerProvider, Provider<AppConfig> appConfigProvider, Provider<Serializer> serializerProvider, Provider<AppCoordinator> appCoordinatorProvider) {
        this.applicationProvider = applicationProvider;
        this.appResourcesManagerProvider = appResourcesManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.serializerProvider = serializerProvider;
        this.appCoordinatorProvider = appCoordinatorProvider;
    }

    public static PurpleAppMenuManager_Factory create(Provider<Application> applicationProvider, Provider<AppResourcesManager> appResourcesManagerProvider, Provider<AppConfig> appConfigProvider, Provider<Serializer> serializerProvider, Provider<AppCoordinator> appCoordinatorProvider) {
        return new PurpleAppMenuManager_Factory(applicationProvider, appResourcesManagerProvider, appConfigProvider, serializerProvider, appCoordinatorProvider);
    }

    public static PurpleAppMenuManager newInstance(Application application, AppResourcesManager appResourcesManager, AppConfig appConfig, Serializer serializer, AppCoordinator appCoordinator) {
        return new PurpleAppMenuManager(application, appResourcesManager, appConfig, serializer, appCoordinator);
    }

    @Override
    public PurpleAppMenuManager get() {
        // Java evaluates the arguments left to right, so the providers are called in constructor
        // order: application, resources manager, config, serializer, coordinator. Any side effect
        // of building one dependency happens before the next is requested. Each call yields a new
        // PurpleAppMenuManager.
        return newInstance(applicationProvider.get(), appResourcesManagerProvider.get(), appConfigProvider.get(), serializerProvider.get(), appCoordinatorProvider.get());
    }
}
