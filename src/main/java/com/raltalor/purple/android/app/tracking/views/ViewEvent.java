package com.raltalor.purple.android.app.tracking.views;

import com.raltalor.purple.android.app.tracking.TrackingEvent;

/**
 * A user action on a screen, looked up by its key in a tracking session's view configuration.
 */
public class ViewEvent extends TrackingEvent {

    /**
     * The key is passed on unchanged; TrackingEvent holds it.
     */
    public ViewEvent(String eventKey) {
        super(eventKey);
    }
}
