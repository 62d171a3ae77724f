package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientInfoFactory {

    public static Factory<ClientInfo> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static ClientInfo provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getClientInfo());
    }
}
