/*
 * Read-only contract for a tracking event: its key and its string parameters.
 */
package com.raltalor.purple.android.app.tracking;

import java.util.Map;

public interface TrackingEventSpec {

    String getEventKey();

    Map<String, String> getParameters();
}
