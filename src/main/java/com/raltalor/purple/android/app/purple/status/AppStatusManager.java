package com.raltalor.purple.android.app.purple.status;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.raltalor.purple.android.app.config.RemoteAppConfig;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkUtils;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.core.store.StoreFlavorChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * This global manager provides information about the status of our app. It persists the last
 * status response and the received app configuration.
 *
 * <p>An instance of this manager can be created through dependency injection.</p>
 *
 * <p>Registered {@link AppStatusListener}s are notified for every response of {@link #getStatus()}.</p>
 *
 * <p>If the status endpoint cannot be reached or returns an unexpected code, the status is
 * determined from the persisted values of the last request.</p>
 *
 * @see AppGuardResponse
 * @see AppStatusListener
 * @see #getStatus()
 */
public class AppStatusManager {

    /**
     * Manages the status checks. The status code and config are stored under keys suffixed with
     * the app id; the locale and update URL use global keys.
     */
    private static final Logger                 LOG                   = LoggerFactory.getLogger(AppStatusManager.class);

    private static final String                 PREF_STATUS_PREFIX    = "status_";

    private static final String                 PREF_APP_STATUS_PREFIX = "app_status_";

    private static final String                 PREF_UPDATE_URL       = "update_url";

    private static final String                 PREF_LOCALE           = "PREF_APP_STATUS_LOCALE";

    private final BehaviorSubject<AppGuardResponse> responseSubject = BehaviorSubject.create();

    private final Set<AppStatusListener>        listeners;

    private final AppConfig                     appConfig;

    private final ConnectivityChecker           connectivityChecker;

    private final AppStatusAPI                  statusApi;

    private final IssueStateListener            preferenceStore;

    private final Gson                              gson;

    private final Application application;

    public AppStatusManager(Application application,
                            AppConfig appConfig,
                            ConnectivityChecker connectivityChecker,
                            IssueStateListener preferenceStore,
                            AppStatusAPI statusApi) {
        this.application = application;
        this.appConfig = appConfig;
        this.connectivityChecker = connectivityChecker;
        this.preferenceStore = preferenceStore;
        this.statusApi = statusApi;
        this.gson = new Gson();
        this.listeners = new CopyOnWriteArraySet<>();
    }

    public void addListener(AppStatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppStatusListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(AppGuardResponse response) {
        // Iterates over a snapshot, so listeners may register or unregister during the callback.
        HashSet<AppStatusListener> clone = new HashSet<>(listeners);
        for (AppStatusListener listener : clone) {
            listener.onResponse(response);
        }
    }

    private String getAppStatusKey() {
        return PREF_APP_STATUS_PREFIX.concat(appConfig.getAppId());
    }

    private String getStatusKey() {
        return PREF_STATUS_PREFIX.concat(appConfig.getAppId());
    }

    /**
     * Deferred, so the persisted status is read only at subscription time, after any new values
     * are stored.
     */
    private Observable<AppGuardResponse> deferStatusCheck(final int responseCode) {
        return Observable.defer(() -> resolveStatus(responseCode));
    }

    /**
     * Handles a given response and finds which operation to start next. In any case, a new
     * observable will be returned.
     *
     * @param response response to handle
     *
     * @return observable
     */
    private Observable<AppGuardResponse> handleResponse(Response<RemoteAppConfig> response) {
        int code = response.code();
        if (response.isSuccessful()) {
            RemoteAppConfig appConfig = response.body();
            // The code, locale and config are stored together, so a later offline fallback can
            // return this OK result while the locale still matches.
            storeResponseCode(code);
            storeLocale();
            storeConfig(appConfig);
            return Observable.just(AppGuardResponse.ok(appConfig));
        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            storeResponseCode(code);
            return Observable.just(AppGuardResponse.forbidden());
        } else if (code == 426) {
            storeResponseCode(code);
            try {
                // The body of a 426 response is taken as the update URL; if reading it fails, the
                // result still reports the update, without a URL.
                String updateUrl = response.errorBody().string();
                storeUpdateUrl(updateUrl);
                return Observable.just(AppGuardResponse.updateRequired(updateUrl));
            } catch (Exception ignored) {
                return Observable.just(AppGuardResponse.updateRequired(null));
            }
        }
        // Any other code, for example 500, falls back to the persisted status, and the code is
        // passed on as the unknown status.
        return deferStatusCheck(code);
    }

    /**
     * Persists the app configuration if we have received an {@link AppGuardResponseCode#OK} response.
     *
     * @param response response containing the status
     */
    private void persistConfig(AppGuardResponse response) throws Exception {
        if (response.getCode() == AppGuardResponseCode.OK) {
            appConfig.setRemoteAppConfig(response.getAppConfig());
        }
    }

    /**
     * Determines the status from the persisted response code of the last status request. A cached
     * {@link AppGuardResponseCode#OK} status is only used if the locale has not changed since then.
     *
     * @return next observable, will not be {@code null}
     */
    private ObservableSource resolveStatus(int responseCode) throws Exception {
        int code = readResponseCode();
        switch (code) {
            case HttpURLConnection.HTTP_OK:
                String newLocale = readLocale();
                // A cached OK is valid only for the same locale; otherwise the app reports
                // LOCALE_CHANGED so the config is fetched again.
                if (NetworkUtils.getCurrentLocale().equals(newLocale)) {
                    return Observable.just(AppGuardResponse.ok(readCachedConfig()));
                }
                return Observable.just(AppGuardResponse.localeChanged());
            case HttpURLConnection.HTTP_FORBIDDEN:
                return Observable.just(AppGuardResponse.forbidden());
            case 426:
                return Observable.just(AppGuardResponse.updateRequired(readUpdateUrl()));
            default:
                // Overwrites the stored code, so an unknown result is not treated as a cached
                // status on the next call. When called from getStatus this stores -1.
                storeResponseCode(responseCode);
                return connectivityChecker.isConnected()
                        ? Observable.just(AppGuardResponse.unknown(responseCode))
                        : Observable.just(AppGuardResponse.offline());
        }
    }

    private void storeConfig(RemoteAppConfig config) {
        if (config != null) {
            preferenceStore.putString(getAppStatusKey(), gson.toJson(config));
        } else {
            preferenceStore.remove(getAppStatusKey());
        }
    }

    private void storeResponseCode(int code) {
        preferenceStore.putInt(getStatusKey(), code);
    }

    private void storeLocale() {
        preferenceStore.putString(PREF_LOCALE, NetworkUtils.getCurrentLocale());
    }

    private void storeUpdateUrl(String url) {
        preferenceStore.putString(PREF_UPDATE_URL, url);
    }

    private RemoteAppConfig readCachedConfig() {
        String str = preferenceStore.getString(getAppStatusKey(), null);
        if (str == null) {
            return null;
        }
        return gson.fromJson(str, RemoteAppConfig.class);
    }

    private int readResponseCode() {
        // -1 means nothing has been stored and falls to the default branch.
        return preferenceStore.getInt(getStatusKey(), -1);
    }

    private String readLocale() {
        return preferenceStore.getString(PREF_LOCALE, null);
    }

    private String readUpdateUrl() {
        return preferenceStore.getString(PREF_UPDATE_URL, "");
    }

    private Response executeStatusCall() throws Exception {
        return statusApi.checkAppStatus().execute();
    }

    private ObservableSource checkConnected() throws Exception {
        // When offline this emits nothing, so getStatus continues with the persisted fallback.
        return connectivityChecker.isConnected() ? Observable.fromCallable(this::executeStatusCall) : Observable.empty();
    }

    /**
     * Requests the current app status, falls back to the persisted status and notifies the
     * registered listeners about the result.
     */
    public Observable<AppGuardResponse> getStatus() {
        int noResponseCode = -1;
        // Network result first, persisted fallback second, and take(1) keeps only the first value.
        // Errors also go to the fallback. Side effects run in order: publish, persist the config,
        // then notify the listeners. The work runs on an io scheduler.
        return fetchStatusResponse().flatMap(this::handleResponse).concatWith(deferStatusCheck(noResponseCode)).take(1L).onErrorResumeNext(deferStatusCheck(noResponseCode))
                .doOnNext(responseSubject::onNext)
                .doOnNext(this::persistConfig)
                .doOnNext(this::notifyListeners)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The store is chosen by build flavor; the package name is appended as the app id.
     */
    public Intent getStoreIntent() {
        String packageName = application.getPackageName();
        String url;
        if (StoreFlavorChecker.isAmazonBuild()) {
            url = "http://www.amazon.com/gp/mas/dl/android?p=".concat(packageName);
        } else {
            url = "http://play.google.com/store/apps/details?id=".concat(packageName);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public Observable<Response<RemoteAppConfig>> fetchStatusResponse() {
        return Observable.defer(this::checkConnected);
    }
}
