/*
 * Holds the TrackingHandler it is constructed with in a final field, so one tracker keeps using
 * one handler.
 */
package com.raltalor.purple.android.presentation;

import com.raltalor.purple.android.app.tracking.TrackingHandler;

/**
 * Tracks a presenter activity's screens.
 */
public class PresenterTracker {
    private final TrackingHandler trackingHandler;

    public PresenterTracker(TrackingHandler trackingHandler) {
        this.trackingHandler = trackingHandler;
    }
}
