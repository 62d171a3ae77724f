/*
 * Supplies the ActionUrlManager held by the kiosk context. get() looks the context up from its
 * provider on each call and delegates to provide, which reads getActionUrlManager and rejects a
 * null result.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionUrlManagerFactory implements Factory<ActionUrlManager> {
    private final Provider<KioskContext> kioskContextProvider;

    public ActionUrlManagerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static ActionUrlManagerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new ActionUrlManagerFactory(kioskContextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the context returns no
     * ActionUrlManager.
     */
    public static ActionUrlManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getActionUrlManager());
    }

    @Override
    public ActionUrlManager get() {
        return provide(kioskContextProvider.get());
    }
}
