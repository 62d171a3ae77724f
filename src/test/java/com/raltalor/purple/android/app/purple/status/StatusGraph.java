/*
 * Builds the status classes on the Robolectric application and wires them together in the way they
 * are joined for the app. The graph holds a config, a connectivity checker, a preference store and
 * an OkHttp client carrying the app's interceptor. AppStatusManager calls a Retrofit AppStatusAPI
 * rooted at the config's base URL. AppResourcesManager shares the same store, connectivity checker
 * and client. Tests get an injecting AppComponent from component(), read the manager's first
 * status with status(), and wait on the main looper with idleUntil.
 */
package com.raltalor.purple.android.app.purple.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.AppModule;
import com.raltalor.purple.android.app.purple.PreferenceStoreFactory;
import com.raltalor.purple.android.app.purple.SharedPreferencesFactory;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

/** The status classes joined as the app graph joins them. */
final class StatusGraph {
    final Application app = RuntimeEnvironment.getApplication();
    final AppConfig config = new AppConfig(app);
    final ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
    final ConnectivityChecker connectivity = new ConnectivityChecker(connectivityManager, app);
    /**
     * The factory's result is unwrapped with get() at once, so the store is built when the graph
     * is constructed.
     */
    final IssueStateListener store = PreferenceStoreFactory.create(app::getResources, () -> SharedPreferencesFactory.provideSharedPreferences(app)).get();
    /**
     * Adds the app's own interceptor, so every request from the manager and the resources manager
     * passes through it.
     */
    final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(AppModule.provideOkHttpClient(app)).build();
    /**
     * The Retrofit base URL comes from config.getBaseUrl(), so a server started at that address
     * receives the status calls.
     */
    final AppStatusManager manager = new AppStatusManager(app, config, connectivity, store,
            AppModule.provideRetrofit(client, HttpUrl.get(config.getBaseUrl())).create(AppStatusAPI.class));
    /**
     * Shares the same client as the manager, and with it the interceptor.
     */
    final AppResourcesManager resources = new AppResourcesManager(app, store, config, connectivity, client);

    /** Injects the update dialog as the app graph does. */
    AppComponent component(AppConfig appConfig) {
        // Every call on the proxy, whatever the method, casts its first argument to
        // UpdateDialogFragment, sets the manager and the given config on it and returns null. A
        // call whose first argument is anything else fails with ClassCastException.
        return (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
            ((UpdateDialogFragment) args[0]).appStatusManager = manager;
            ((UpdateDialogFragment) args[0]).appConfig = appConfig;
            return null;
        });
    }

    /**
     * Blocks until the manager's status stream emits, and returns that first value.
     */
    AppGuardResponse status() {
        return manager.getStatus().blockingFirst();
    }

    /**
     * Runs up to 250 rounds, each idling the main looper and then sleeping 20 ms, so the wait is
     * about 5 seconds plus idle time at most. The condition is checked before each round. The
     * method returns quietly even if the condition never holds, so callers must assert it
     * themselves.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
