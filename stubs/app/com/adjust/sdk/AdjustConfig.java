// Stand-in for the Adjust Android SDK 4.x start settings (com.adjust.sdk.AdjustConfig); it only keeps
// what it is given.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {

    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final Context context;
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private OnDeeplinkResponseListener onDeeplinkResponseListener;

    /**
     * Keeps any token and environment unchecked; the Adjust SDK validates both and will not start
     * on an invalid config.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }

    public Context getContext() {
        return context;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getEnvironment() {
        return environment;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public OnDeeplinkResponseListener getOnDeeplinkResponseListener() {
        return onDeeplinkResponseListener;
    }
}
