package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentManagerFactory {

    public static Factory<ContentManager> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static ContentManager provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getContentManager());
    }
}
