/*
 * Adds a label and a boxed Double value to the tracking event spec; the value may be null.
 */
package com.raltalor.purple.android.app.tracking.events;

import com.raltalor.purple.android.app.tracking.TrackingEventSpec;

public interface TrackingParams extends TrackingEventSpec {

  String getLabel();

  Double getValue();
}
