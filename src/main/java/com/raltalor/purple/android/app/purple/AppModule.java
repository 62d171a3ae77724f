/*
 * Static binding methods that turn the app's pieces into the types the graph hands out. Some
 * return an argument, or a part of it, under another type. Others build key-value stores over the
 * default SharedPreferences, OkHttp interceptors that add identifying headers to each request, a
 * Retrofit instance with a Gson converter, and an XML serializer. The private constructor keeps
 * the class from being instantiated, so every method is called statically.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.preference.PreferenceManager;

import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager;
import com.raltalor.purple.android.app.purple.settings.PurpleAppSettings;
import com.raltalor.purple.android.cmp.CmpManager;
import com.raltalor.purple.android.commons.network.NetworkManager;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.presenter.storytelling.v2.StorytellingPresenter;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app graph's bindings that the factories of this package call.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * The CMP manager itself, seen as a ConsentManagementPlatform, with no wrapper.
     */
    public static ConsentManagementPlatform provideConsentManagementPlatform(CmpManager cmp) {
        return cmp;
    }

    /**
     * Returns whatever ContentManager.getInstance gives for the application; this method adds no
     * caching of its own.
     */
    public static ContentManager provideContentCache(Application application) {
        return ContentManager.getInstance(application);
    }

    public static void provideDynamicConfig(PurpleDynamicConfigManager dynamicConfigManager) {
    }

    /** Names this device to the app's server on every request. */
    public static Interceptor provideHttpClient(NetworkManager networkManager) {
        // The lambda calls getDeviceId on every request, not once here, so a device id that
        // changes later goes out on the next request. header replaces any X-Device-Id already on
        // the request.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("X-Device-Id", networkManager.getDeviceId())
                .build());
    }

    public static void provideIdentifier(DeviceIdentifierProvider deviceIdentifierProvider) {
    }

    public static DeviceIdentification provideKioskConfig() {
        // A new DeviceIdHolder on each call.
        return new DeviceIdHolder();
    }

    public static KioskLoader provideKioskStatus(KioskContext kioskContext) {
        // The loader is read from the kiosk context at the time of this call.
        return kioskContext.getKioskLoader();
    }

    public static AppEnvironment providePurpleApp(Application application, AppConfig appConfig) {
        // A new AppEnvironment per call, pairing the application with the given config.
        return new AppEnvironment(application, appConfig);
    }

    public static void providePurpleSettings(PurpleAppSettings settings) {
    }

    /** The preference store over the app's SharedPreferences. */
    public static IssueStateListener providePreferenceStore(Resources resources, SharedPreferences sharedPreferences) {
        // Each put and remove opens its own editor and calls apply(). The in-memory value changes
        // at once, and the disk write happens later in the background.
        return new IssueStateListener() {
            @Override
            public String getString(String key, String defaultValue) {
                // Returns defaultValue when the key is missing; a key stored with another type
                // makes SharedPreferences throw ClassCastException.
                return sharedPreferences.getString(key, defaultValue);
            }

            @Override
            public void putString(String key, String value) {
                sharedPreferences.edit().putString(key, value).apply();
            }

            @Override
            public void remove(String key) {
                sharedPreferences.edit().remove(key).apply();
            }

            @Override
            public int getInt(String key, int defaultValue) {
                return sharedPreferences.getInt(key, defaultValue);
            }

            @Override
            public void putInt(String key, int value) {
                sharedPreferences.edit().putInt(key, value).apply();
            }
        };
    }

    /** The app's settings store over the app's SharedPreferences. */
    public static SettingsManager providePurpleSettingsStore(SharedPreferences sharedPreferences) {
        // Same apply() pattern as the store above, so readers in this process see a put at once.
        return new SettingsManager() {
            @Override
            public boolean getBoolean(String key, boolean defaultValue) {
                return sharedPreferences.getBoolean(key, defaultValue);
            }

            @Override
            public int getInt(String key, int defaultValue) {
                return sharedPreferences.getInt(key, defaultValue);
            }

            @Override
            public String getString(String key, String defaultValue) {
                return sharedPreferences.getString(key, defaultValue);
            }

            @Override
            public void putBoolean(String key, boolean value) {
                sharedPreferences.edit().putBoolean(key, value).apply();
            }

            @Override
            public void putInt(String key, int value) {
                sharedPreferences.edit().putInt(key, value).apply();
            }

            @Override
            public void putString(String key, String value) {
                sharedPreferences.edit().putString(key, value).apply();
            }
        };
    }

    public static SharedPreferences provideSharedPreferences(Application application) {
        // The application's default preferences file, the same one androidx preference screens
        // write to, so both stores above share it with the settings screens.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Names this app to the app's server on every request: its app id (the package name) and its
     * version code.
     */
    public static Interceptor provideOkHttpClient(Application application) {
        // The package name is read once, when the interceptor is built.
        String appId = application.getPackageName();
        long versionCode;
        try {
            // getLongVersionCode joins versionCodeMajor and versionCode into one long. With no
            // major part, version code 42 becomes the header value "42".
            versionCode = PackageInfoCompat.getLongVersionCode(application.getPackageManager().getPackageInfo(appId, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, building the
            // interceptor throws IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
        // Both header values are fixed from here on, so every request gets the same X-App-Id and
        // X-App-Version.
        String version = String.valueOf(versionCode);
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("X-App-Id", appId)
                .header("X-App-Version", version)
                .build());
    }

    public static Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl) {
        // Retrofit's builder rejects an HttpUrl base whose path does not end in a slash. Gson
        // converts request and response bodies.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Serializer provideSerializer() {
        // A Simple XML Persister with default settings, new on each call.
        return new Persister();
    }

    public static StorytellingPresenter provideStorytellingPresenter(ConfigurationManager configurationManager, KioskPreferences kioskPreferences) {
        // A new presenter on each call, built from the configuration and the kiosk preferences.
        return new StorytellingPresenter(configurationManager, kioskPreferences);
    }
}
