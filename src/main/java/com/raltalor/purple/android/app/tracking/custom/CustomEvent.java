package com.raltalor.purple.android.app.tracking.custom;

import com.raltalor.purple.android.app.tracking.TrackingEvent;

/**
 * A tracked event of the app's own, looked up by its key in a tracking session's configuration.
 */
public class CustomEvent extends TrackingEvent {

    /**
     * The key is passed on unchanged; TrackingEvent holds it.
     */
    public CustomEvent(String eventKey) {
        super(eventKey);
    }
}
