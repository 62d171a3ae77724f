/*
 * Supplies the ClientInfo held by the kiosk context to the dependency graph: get() pulls a
 * KioskContext from its provider and passes it to the static provide(), which reads
 * getClientInfo() and rejects a null result.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientInfoFactory implements Factory<ClientInfo> {
    private final Provider<KioskContext> kioskContextProvider;

    public ClientInfoFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static ClientInfoFactory create(Provider<KioskContext> kioskContextProvider) {
        return new ClientInfoFactory(kioskContextProvider);
    }

    /**
     * Dagger's checkNotNullFromProvides throws NullPointerException when the context returns no
     * ClientInfo, so callers never receive null from here.
     */
    public static ClientInfo provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getClientInfo());
    }

    @Override
    public ClientInfo get() {
        return provide(kioskContextProvider.get());
    }
}
