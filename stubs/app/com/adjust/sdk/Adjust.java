// Stand-in for the Adjust Android SDK 4.x entry point (com.adjust.sdk.Adjust), which no registry here
// serves. It keeps what the app hands it and sends nothing.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {

    private static AdjustConfig config;
    private static boolean enabled = true;
    private static boolean resumed;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static final List<Uri> openedUrls = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Only appends, even after setEnabled(false); the Adjust SDK sends each tracked event to its
     * servers and ignores events while disabled.
     */
    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void appWillOpenUrl(Uri url, Context context) {
        openedUrls.add(url);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    // What was handed over so far (read by tests).

    public static synchronized AdjustConfig getConfig() {
        return config;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized boolean isResumed() {
        return resumed;
    }

    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public static synchronized List<Uri> getOpenedUrls() {
        return new ArrayList<>(openedUrls);
    }

    public static synchronized void reset() {
        config = null;
        enabled = true;
        resumed = false;
        trackedEvents.clear();
        openedUrls.clear();
    }
}
