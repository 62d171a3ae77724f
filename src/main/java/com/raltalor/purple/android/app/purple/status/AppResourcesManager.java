/*
 * Downloads the app's resource file from the server into the app's files directory. It remembers
 * the server's ETag per app id in a preference store, so later non-forced updates ask only for a
 * changed file. update wraps the blocking download in an RxJava Single on the IO scheduler.
 * download decides whether to send If-None-Match, writes the body to a side file, moves it over
 * the stored file, and then records or clears the ETag.
 */
package com.raltalor.purple.android.app.purple.status;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the app's resource file from the app's server in the app's storage.
 */
public class AppResourcesManager {

    private static final Logger LOG = LoggerFactory.getLogger(AppResourcesManager.class);

    /**
     * This is resolved against the base URL as a relative reference. A base path of /api/ gives
     * /api/resources, while /api gives /resources.
     */
    static final String RESOURCES_PATH = "resources";

    static final String RESOURCES_FILE = "app_resources";

    /**
     * The app id is appended to this prefix, so each app keeps its own ETag; app id abc, for
     * example, is stored under app_resources_etag_abc.
     */
    private static final String PREF_ETAG_PREFIX = "app_resources_etag_";

    private final Application application;

    private final IssueStateListener preferenceStore;

    private final AppConfig appConfig;

    private final ConnectivityChecker connectivityChecker;

    private final OkHttpClient okHttpClient;

    public AppResourcesManager(Application application,
                               IssueStateListener preferenceStore,
                               AppConfig appConfig,
                               ConnectivityChecker connectivityChecker,
                               OkHttpClient okHttpClient) {
        this.application = application;
        this.preferenceStore = preferenceStore;
        this.appConfig = appConfig;
        this.connectivityChecker = connectivityChecker;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Fetches the resource file into the app's storage; emits whether a new file was stored.
     *
     * @param force {@code true} (startup): download it even if unchanged, and report a failure as
     *              an error; {@code false}: ask the server only for a changed file, and on a failure
     *              keep the stored file and emit {@code false}
     */
    public Single<Boolean> update(boolean force) {
        // Nothing runs until a subscriber arrives. The blocking download then runs on the IO
        // scheduler.
        Single<Boolean> update = Single.fromCallable(() -> download(force)).subscribeOn(Schedulers.io());
        // Only non-forced updates swallow errors: they are logged and turned into false, so the
        // stored file stays in use. Forced updates pass the error on to the subscriber.
        return force ? update : update.doOnError(e -> LOG.warn("resources not updated", e)).onErrorReturnItem(false);
    }

    private boolean download(boolean force) throws IOException {
        // Being offline counts as "no new file," even when forced. It emits false with no error
        // and leaves both the file and the ETag untouched.
        if (!connectivityChecker.isConnected()) {
            return false;
        }
        File file = new File(application.getFilesDir(), RESOURCES_FILE);
        String etagKey = PREF_ETAG_PREFIX.concat(appConfig.getAppId());
        String etag = preferenceStore.getString(etagKey, null);
        Request.Builder request = new Request.Builder().url(HttpUrl.get(appConfig.getBaseUrl()).resolve(RESOURCES_PATH));
        // The conditional header is sent only when both a stored ETag and the file exist. Without
        // the file, a 304 would leave nothing to use. A forced update always asks for the full
        // body.
        if (!force && etag != null && file.exists()) {
            request.header("If-None-Match", etag);
        }
        try (Response response = okHttpClient.newCall(request.build()).execute()) {
            // A 304 means the stored file is still current, so nothing is written and the ETag
            // stays.
            if (response.code() == 304) {
                return false;
            }
            if (!response.isSuccessful()) {
                throw new IOException("Resources request failed with " + response.code());
            }
            // The body goes to a separate .part file first, so a transfer that fails midway leaves
            // the stored file as it was.
            File partial = new File(file.getPath() + ".part");
            try (BufferedSink sink = Okio.buffer(Okio.sink(partial))) {
                sink.writeAll(response.body().source());
            }
            // If the move fails, an IOException is thrown before the ETag is touched.
            if (!partial.renameTo(file)) {
                throw new IOException("Cannot store " + file);
            }
            // The ETag is saved only after the new file is in place, so it belongs to the file now
            // on disk. Without an ETag header, the old one is removed, and the next non-forced
            // request is unconditional.
            String newEtag = response.header("ETag");
            if (newEtag != null) {
                preferenceStore.putString(etagKey, newEtag);
            } else {
                preferenceStore.remove(etagKey);
            }
            return true;
        }
    }
}
