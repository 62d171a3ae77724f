/*
 * Dagger factory for the ViewPresenter, which draws on seven inputs: the Application, the
 * IssueStore, the DeviceIdManager, the KioskContext, the PresenterManager, the TrackingHandler and
 * the AppCoordinator. The constructor and create() only store the providers. get() asks each
 * provider for its value in that order and hands the values to provide(). provide() calls the
 * ViewPresenter constructor in the same order and returns a new instance.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.purple.view.ViewPresenter;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.presenter.PresenterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory<ViewPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<IssueStore> issueStoreProvider;
    private final Provider<DeviceIdManager> deviceIdManagerProvider;
    private final Provider<KioskContext> kioskContextProvider;
    /**
     * Suppose these come from PresenterManagerFactory and TrackingHandlerFactory and are unscoped.
     * Resolving them here then builds new instances, and the TrackingHandler step also builds a
     * TrackingManager with its five inputs.
     */
    private final Provider<PresenterManager> presenterManagerProvider;
    private final Provider<TrackingHandler> trackingHandlerProvider;
    private final Provider<AppCoordinator> appCoordinatorProvider;

    public ViewPresenterFactory(Provider<Application> applicationProvider, Provider<IssueStore> issueStoreProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<KioskContext> kioskContextProvider, Provider<PresenterManager> presenterManagerProvider, Provider<TrackingHandler> trackingHandlerProvider, Provider<AppCoordinator> appCoordinatorProvider) {
        this.applicationProvider = applicationProvider;
        this.issueStoreProvider = issueStoreProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.presenterManagerProvider = presenterManagerProvider;
        this.trackingHandlerProvider = trackingHandlerProvider;
        this.appCoordinatorProvider = appCoordinatorProvider;
    }

    public static ViewPresenterFactory create(Provider<Application> applicationProvider, Provider<IssueStore> issueStoreProvider, Provider<DeviceIdManager> deviceIdManagerProvider, Provider<KioskContext> kioskContextProvider, Provider<PresenterManager> presenterManagerProvider, Provider<TrackingHandler> trackingHandlerProvider, Provider<AppCoordinator> appCoordinatorProvider) {
        return new ViewPresenterFactory(applicationProvider, issueStoreProvider, deviceIdManagerProvider, kioskContextProvider, presenterManagerProvider, trackingHandlerProvider, appCoordinatorProvider);
    }

    /**
     * No null checks: each argument goes to the constructor as given.
     */
    public static ViewPresenter provide(Application application, IssueStore issueStore, DeviceIdManager deviceIdManager, KioskContext kioskContext, PresenterManager presenterManager, TrackingHandler trackingHandler, AppCoordinator appCoordinator) {
        return new ViewPresenter(application, issueStore, deviceIdManager, kioskContext, presenterManager, trackingHandler, appCoordinator);
    }

    @Override
    public ViewPresenter get() {
        // If any provider throws, no presenter is built, and the providers earlier in the list
        // have already run.
        return provide(applicationProvider.get(), issueStoreProvider.get(), deviceIdManagerProvider.get(), kioskContextProvider.get(), presenterManagerProvider.get(), trackingHandlerProvider.get(), appCoordinatorProvider.get());
    }
}
