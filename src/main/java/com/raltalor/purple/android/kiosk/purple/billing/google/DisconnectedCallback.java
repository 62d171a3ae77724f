/*
 * Stateless no-argument function, shared through INSTANCE, that returns the text
 * "onBillingServiceDisconnected" each time it is invoked.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

import kotlin.jvm.internal.Lambda;

final class DisconnectedCallback extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    /**
     * One instance is enough because it holds no state.
     */
    public static final DisconnectedCallback INSTANCE = new DisconnectedCallback();

    DisconnectedCallback() {
        // Arity 0, since invoke() takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingServiceDisconnected";
    }
}
