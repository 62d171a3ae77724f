package com.raltalor.purple.android.kiosk.purple.billing.google;

import kotlin.z.d.m_2;

/**
 * Zero-argument lambda that supplies the log message for a lost billing service connection.
 */
final class DisconnectedCallback extends m_2<Object> implements kotlin.z.c.a<Object> {

    public static final DisconnectedCallback INSTANCE = new DisconnectedCallback();

    DisconnectedCallback() {
        // Arity 0, since b() takes no arguments.
        super(0);
    }

    @Override
    public final Object b() {
        return "onBillingServiceDisconnected";
    }
}
