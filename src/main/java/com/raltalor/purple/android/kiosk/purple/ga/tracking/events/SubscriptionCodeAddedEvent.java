package com.raltalor.purple.android.kiosk.purple.ga.tracking.events;

import com.raltalor.purple.android.app.tracking.custom.CustomEvent;

/**
 * Tracked when a subscription code is added; the code goes along as parameter "code".
 */
public class SubscriptionCodeAddedEvent extends CustomEvent {

    /**
     * The event name and the "code" key are what the tracked data is keyed by. The removed event
     * uses the same key, so the two can be matched.
     */
    public SubscriptionCodeAddedEvent(String code) {
        super("subscription_code_added");
        putParameter("code", code);
    }
}
