/*
 * Contract for the component that holds the TrackingController sessions. It reports whether
 * tracking is active, updates boolean settings, and takes actions, views, purchases and URIs to be
 * tracked.
 */
package com.raltalor.purple.android.app.tracking;

import android.net.Uri;

import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.app.tracking.events.TrackingParams;
import com.raltalor.purple.android.app.tracking.views.ViewEvent;

import java.util.List;

public interface TrackingHandler {

    boolean isActive();

    List<TrackingController> getSessions();

    void updateSetting(String key, boolean value);

    void trackAction(ViewEvent event);

    void trackView(CustomEvent event);

    void trackPurchase(TrackingParams params);

    void handleUri(Uri uri);

}
