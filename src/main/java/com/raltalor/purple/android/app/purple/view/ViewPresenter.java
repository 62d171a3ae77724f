/*
 * Holds seven collaborators handed in through its constructor: the application, issue store,
 * device id manager, kiosk context, presenter manager, tracking handler and app coordinator. They
 * are kept in final fields, fixed for the object's lifetime.
 */
package com.raltalor.purple.android.app.purple.view;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.IssueStore;
import com.raltalor.purple.android.app.coordinator.AppCoordinator;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.presenter.PresenterManager;

/**
 * Presents the app's views.
 */
public class ViewPresenter {
    private final Application application;
    private final IssueStore issueStore;
    private final DeviceIdManager deviceIdManager;
    private final KioskContext kioskContext;
    private final PresenterManager presenterManager;
    private final TrackingHandler trackingHandler;
    private final AppCoordinator appCoordinator;

    /**
     * No argument is checked here; each value, null included, is stored as given.
     */
    public ViewPresenter(Application application, IssueStore issueStore, DeviceIdManager deviceIdManager, KioskContext kioskContext,
            PresenterManager presenterManager, TrackingHandler trackingHandler, AppCoordinator appCoordinator) {
        this.application = application;
        this.issueStore = issueStore;
        this.deviceIdManager = deviceIdManager;
        this.kioskContext = kioskContext;
        this.presenterManager = presenterManager;
        this.trackingHandler = trackingHandler;
        this.appCoordinator = appCoordinator;
    }
}
