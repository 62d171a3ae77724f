package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionUrlManagerFactory {

    public static Factory<ActionUrlManager> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static ActionUrlManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getActionUrlManager());
    }
}
