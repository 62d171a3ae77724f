package com.raltalor.purple.android.app.purple.status;

import com.raltalor.purple.android.app.config.RemoteAppConfig;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app-status endpoint: 2xx carries the app's remote configuration, 403 means this app may not
 * run, 426 means an update is required and the body is the update URL. The app is identified by
 * the headers of the shared client (see {@code AppModule.provideOkHttpClient}).
 */
public interface AppStatusAPI {

    /**
     * This is a relative path, so it resolves against the Retrofit base URL, which must end with
     * '/'.
     */
    @GET("status")
    Call<RemoteAppConfig> checkAppStatus();
}
