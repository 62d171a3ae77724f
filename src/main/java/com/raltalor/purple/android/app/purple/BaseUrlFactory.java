/*
 * Turns the configured base URL string into an OkHttp HttpUrl, reading the configuration from its
 * provider on every get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/** The base URL of the app's server. */
public final class BaseUrlFactory implements Factory<HttpUrl> {
    private final Provider<AppConfig> appConfigProvider;

    public BaseUrlFactory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static BaseUrlFactory create(Provider<AppConfig> appConfigProvider) {
        return new BaseUrlFactory(appConfigProvider);
    }

    public static HttpUrl provide(AppConfig appConfig) {
        // HttpUrl.get throws IllegalArgumentException when the string is not a well-formed http or
        // https URL, so a bad configured value fails here.
        return HttpUrl.get(appConfig.getBaseUrl());
    }

    @Override
    public HttpUrl get() {
        return provide(appConfigProvider.get());
    }
}
