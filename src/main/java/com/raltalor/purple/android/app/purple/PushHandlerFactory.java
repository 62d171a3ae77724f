/*
 * Dagger factory for PushHandler, the type that PushManagerFactory takes and returns as the
 * PushManager. It uses five providers: the Firebase service, the app config, the push registration
 * API, an IssueStateListener held under the name preferenceStore, and the metadata manager. get()
 * resolves all five and passes them in the same order to provide(), which constructs a new
 * handler.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.push.FirebaseService;
import com.raltalor.purple.android.app.purple.push.PushHandler;
import com.raltalor.purple.android.app.purple.push.PushRegistrationAPI;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushHandlerFactory implements Factory<PushHandler> {
    private final Provider<FirebaseService> firebaseServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<PushRegistrationAPI> pushRegistrationApiProvider;
    /**
     * Typed as IssueStateListener but named preferenceStore; SplashPresenterHolderFactory pairs
     * the same type and name.
     */
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<MetadataManager> metadataManagerProvider;

    public PushHandlerFactory(Provider<FirebaseService> firebaseServiceProvider, Provider<AppConfig> appConfigProvider, Provider<PushRegistrationAPI> pushRegistrationApiProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<MetadataManager> metadataManagerProvider) {
        this.firebaseServiceProvider = firebaseServiceProvider;
        this.appConfigProvider = appConfigProvider;
        this.pushRegistrationApiProvider = pushRegistrationApiProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.metadataManagerProvider = metadataManagerProvider;
    }

    public static PushHandlerFactory create(Provider<FirebaseService> firebaseServiceProvider, Provider<AppConfig> appConfigProvider, Provider<PushRegistrationAPI> pushRegistrationApiProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<MetadataManager> metadataManagerProvider) {
        return new PushHandlerFactory(firebaseServiceProvider, appConfigProvider, pushRegistrationApiProvider, preferenceStoreProvider, metadataManagerProvider);
    }

    public static PushHandler provide(FirebaseService firebaseService, AppConfig appConfig, PushRegistrationAPI pushRegistrationApi, IssueStateListener preferenceStore, MetadataManager metadataManager) {
        return new PushHandler(firebaseService, appConfig, pushRegistrationApi, preferenceStore, metadataManager);
    }

    @Override
    public PushHandler get() {
        // Providers are asked left to right in parameter order. If one throws, the providers after
        // it are not asked and no handler is built.
        return provide(firebaseServiceProvider.get(), appConfigProvider.get(), pushRegistrationApiProvider.get(), preferenceStoreProvider.get(), metadataManagerProvider.get());
    }
}
