/*
 * Contract for one tracking provider. It takes actions, views and purchases together with their
 * EventConfig, and reports its identifier, version, name and consent vendor id. It lists its
 * tracker notices for the licenses dialog. It also accepts attributes, consent status, options and
 * URIs.
 */
package com.raltalor.purple.android.app.tracking;

import android.net.Uri;

import de.psdev.licensesdialog.model.Notice;

import com.raltalor.purple.android.app.consent.ConsentStatus;
import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.app.tracking.events.TrackingParams;
import com.raltalor.purple.android.app.tracking.views.ViewEvent;

import java.util.Collection;

/**
 * Interface for managing and sending tracking info to a tracking provider.
 */
public interface TrackingController {

    void configureAction(ViewEvent event, EventConfig eventConfig);

    void configureView(CustomEvent event, EventConfig eventConfig);

    void configurePurchase(TrackingParams params, EventConfig eventConfig);

    String getIdentifier();

    String getVersion();

    String getName();

    String getCmpVendorId();

    /**
     * Notice is the license-notice model of the licenses dialog library.
     */
    Collection<Notice> getTrackers();

    void setAttribute(String httpPath, String httpStatus, String eventLabel);

    void setConsentStatus(ConsentStatus consentStatus);

    void setOption(String key, String value, boolean persistent);

    void handleUri(Uri uri);

}
