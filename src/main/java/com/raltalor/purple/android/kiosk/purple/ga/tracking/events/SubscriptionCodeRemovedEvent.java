package com.raltalor.purple.android.kiosk.purple.ga.tracking.events;

import com.raltalor.purple.android.app.tracking.custom.CustomEvent;

/**
 * Tracked when a subscription code is removed; the code goes along as parameter "code".
 */
public class SubscriptionCodeRemovedEvent extends CustomEvent {

    /**
     * The key "code" matches SubscriptionCodeAddedEvent, so added and removed codes can be paired
     * by value.
     */
    public SubscriptionCodeRemovedEvent(String code) {
        super("subscription_code_removed");
        putParameter("code", code);
    }
}
