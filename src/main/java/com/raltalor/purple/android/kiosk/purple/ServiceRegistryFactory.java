/*
 * Binds ServiceRegistry to whatever the kiosk context's getServiceRegistry() returns, and throws
 * NullPointerException if that is null.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.services.ServiceRegistry;

import dagger.internal.Preconditions;

public final class ServiceRegistryFactory {

    public static ServiceRegistry provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getServiceRegistry());
    }
}
