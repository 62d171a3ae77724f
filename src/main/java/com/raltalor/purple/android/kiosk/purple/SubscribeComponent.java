/*
 * Declares the subscribe screen's graph. Its Builder takes a SubscribeModule before build(), and
 * the built component injects a SubscribeFragment.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeModule;

/**
 * The component of the subscribe screen.
 */
public interface SubscribeComponent {

    void inject(SubscribeFragment fragment);

    interface Builder {

        Builder subscribeModule(SubscribeModule subscribeModule);

        SubscribeComponent build();
    }
}
