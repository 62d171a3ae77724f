/*
 * Creates an OkHttp logging interceptor whose level depends on the configured release mode,
 * reading the configuration from its provider on every get().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/** Logs each request and response line on debug builds only. */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final Provider<AppConfig> appConfigProvider;

    public LoggingInterceptorFactory(Provider<AppConfig> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static LoggingInterceptorFactory create(Provider<AppConfig> appConfigProvider) {
        return new LoggingInterceptorFactory(appConfigProvider);
    }

    public static HttpLoggingInterceptor provide(AppConfig appConfig) {
        // Only ReleaseMode.DEBUG maps to Level.BASIC; every other value, null included, gives
        // Level.NONE, so nothing is logged. setLevel returns the interceptor itself, which is what
        // lets the construction be chained.
        return new HttpLoggingInterceptor().setLevel(appConfig.getReleaseMode() == ReleaseMode.DEBUG ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provide(appConfigProvider.get());
    }
}
