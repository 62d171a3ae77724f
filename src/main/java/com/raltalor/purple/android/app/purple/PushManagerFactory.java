/*
 * Binds PushManager to the PushHandler: provide() builds nothing and hands back the handler it is
 * given, typed as the PushManager interface. Whether callers share one handler therefore depends
 * on how the handler provider is scoped.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.push.PushHandler;
import com.raltalor.purple.android.app.push.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<PushManager> {
    private final Provider<PushHandler> pushHandlerProvider;

    public PushManagerFactory(Provider<PushHandler> pushHandlerProvider) {
        this.pushHandlerProvider = pushHandlerProvider;
    }

    public static PushManagerFactory create(Provider<PushHandler> pushHandlerProvider) {
        return new PushManagerFactory(pushHandlerProvider);
    }

    public static PushManager provide(PushHandler pushHandler) {
        // A null handler throws a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(pushHandler, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushManager get() {
        return provide(pushHandlerProvider.get());
    }
}
