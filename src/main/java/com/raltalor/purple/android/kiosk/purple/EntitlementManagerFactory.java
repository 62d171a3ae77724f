package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.entitlement.PurpleEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlementManagerFactory {

    public static Factory<EntitlementManager> create(Provider<PurpleEntitlementManager> purpleEntitlementManager) {
        return () -> provide(purpleEntitlementManager.get());
    }

    public static EntitlementManager provide(PurpleEntitlementManager purpleEntitlementManager) {
        return Preconditions.checkNotNullFromProvides(purpleEntitlementManager);
    }
}
