package com.raltalor.purple.android.app.purple.status;

import com.raltalor.purple.android.app.config.RemoteAppConfig;

import java.io.Serializable;
import java.net.HttpURLConnection;

/**
 * Response object of {@link AppStatusManager#getStatus()} containing information about the status
 * of our app.
 *
 * @see AppStatusManager#getStatus()
 */
public class AppGuardResponse implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible as long as the fields stay
     * compatible.
     */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = -8180445895631932970L;

    private final AppGuardResponseCode code;

    private final String updateUrl;

    private final RemoteAppConfig appConfig;

    /**
     * HTTP-like status attached to the response: 403 and 200 come from the factories, 426 for
     * update required, -1 for locale changed and offline, or the raw code for unknown.
     */
    private final int responseStatus;

    /**
     * Private so that only the factories build instances, each keeping its own code, status, URL
     * and config together.
     */
    private AppGuardResponse(AppGuardResponseCode code, int responseStatus, String url, RemoteAppConfig config) {
        this.code = code;
        updateUrl = url;
        appConfig = config;
        this.responseStatus = responseStatus;
    }

    public static AppGuardResponse forbidden() {
        return new AppGuardResponse(AppGuardResponseCode.FORBIDDEN, HttpURLConnection.HTTP_FORBIDDEN, null, null);
    }

    public static AppGuardResponse localeChanged() {
        return new AppGuardResponse(AppGuardResponseCode.LOCALE_CHANGED, -1, null, null);
    }

    public static AppGuardResponse offline() {
        return new AppGuardResponse(AppGuardResponseCode.OFFLINE, -1, null, null);
    }

    public static AppGuardResponse ok(RemoteAppConfig config) {
        return new AppGuardResponse(AppGuardResponseCode.OK, HttpURLConnection.HTTP_OK, null, config);
    }

    public static AppGuardResponse unknown(int responseStatus) {
        return new AppGuardResponse(AppGuardResponseCode.UNKNOWN, responseStatus, null, null);
    }

    public static AppGuardResponse updateRequired(String updateUrl) {
        // 426 is the status the manager checks for a required update.
        return new AppGuardResponse(AppGuardResponseCode.UPDATE_REQUIRED, 426, updateUrl, null);
    }

    /**
     * Returns the app configuration of this app. This is only non-null if {{@link #getCode()}} is
     * {@link AppGuardResponseCode#OK}.
     *
     * @return optional app configuration or {@code null}
     */
    public RemoteAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Returns the response code of this response. It is either
     * {@link AppGuardResponseCode#UPDATE_REQUIRED}, {@link AppGuardResponseCode#FORBIDDEN},
     * {@link AppGuardResponseCode#OFFLINE}, {@link AppGuardResponseCode#LOCALE_CHANGED},
     * {@link AppGuardResponseCode#OK} or {@link AppGuardResponseCode#UNKNOWN}.
     *
     * @return response code
     */
    public AppGuardResponseCode getCode() {
        return code;
    }

    /**
     * Returns the recommended url for updating the app. This is only non-null if
     * {@link #getCode()} is {@link AppGuardResponseCode#UPDATE_REQUIRED}.
     *
     * @return recommended update url or {@code null}
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    @Override
    public String toString() {
        return String.format("AppGuardResponse{mCode=%s, mUpdateUrl='%s', mAppConfig=%s, mResponseStatus=%d}", code, updateUrl, appConfig, responseStatus);
    }
}
