/*
 * Exposes a KioskServiceImpl as the KioskSession. get() takes the service from serviceProvider,
 * calls KioskModule.provideKioskSession with it and returns that same service object.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kiosk.purple.service.KioskServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceBindingFactory implements Factory<KioskSession> {
    private final Provider<KioskServiceImpl> serviceProvider;

    public ServiceBindingFactory(Provider<KioskServiceImpl> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceBindingFactory create(Provider<KioskServiceImpl> serviceProvider) {
        return new ServiceBindingFactory(serviceProvider);
    }

    public static KioskSession provideKioskSession(KioskServiceImpl service) {
        // The service itself is bound as the session.
        KioskModule.provideKioskSession(service);
        // If the provider yields a null service, the call fails here with the message, so no null
        // session is handed out.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public KioskSession get() {
        return provideKioskSession(this.serviceProvider.get());
    }
}
