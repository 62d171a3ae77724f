/*
 * Binds the EntitlementManager interface to the PurpleEntitlementManager implementation: get()
 * resolves a PurpleEntitlementManager and provide() hands back that same object under the
 * interface type, throwing NullPointerException if it is null.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.entitlement.PurpleEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementManagerFactory implements Factory<EntitlementManager> {
    private final Provider<PurpleEntitlementManager> purpleEntitlementManagerProvider;

    public EntitlementManagerFactory(Provider<PurpleEntitlementManager> purpleEntitlementManagerProvider) {
        this.purpleEntitlementManagerProvider = purpleEntitlementManagerProvider;
    }

    public static EntitlementManagerFactory create(Provider<PurpleEntitlementManager> purpleEntitlementManagerProvider) {
        return new EntitlementManagerFactory(purpleEntitlementManagerProvider);
    }

    /**
     * No wrapping occurs, so users of EntitlementManager share the exact PurpleEntitlementManager
     * instance and any state inside it.
     */
    public static EntitlementManager provide(PurpleEntitlementManager purpleEntitlementManager) {
        return Preconditions.checkNotNullFromProvides(purpleEntitlementManager);
    }

    @Override
    public EntitlementManager get() {
        // The manager is requested from the provider on each call; whether it is the same instance
        // each time depends on that provider.
        return provide(purpleEntitlementManagerProvider.get());
    }
}
