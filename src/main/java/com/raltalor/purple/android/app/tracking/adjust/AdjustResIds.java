/*
 * Holds one raw resource ID as a constant, in a class that cannot be instantiated.
 */
package com.raltalor.purple.android.app.tracking.adjust;

import com.raltalor.purple.android.app.purple.R;

public final class AdjustResIds {

  public static final int resId = R.raw.adjust_events;

  private AdjustResIds() {}
}
