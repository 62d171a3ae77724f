/*
 * Content settings built from the application and a tracking handler. The constructor sets both
 * once in final fields, and PurpleContentSettings_Factory creates it from providers of the two.
 */
package com.raltalor.purple.android.app.purple.content;

import android.app.Application;

import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.tracking.TrackingHandler;

/**
 * Settings of the downloaded content.
 */
public class PurpleContentSettings implements ContentSettings {
    private final Application application;
    private final TrackingHandler trackingHandler;

    public PurpleContentSettings(Application application, TrackingHandler trackingHandler) {
        this.application = application;
        this.trackingHandler = trackingHandler;
    }
}
