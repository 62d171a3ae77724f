/*
 * Gathers four string resource IDs, for the shop, subscribe, like and share events, as constants.
 * The private constructor keeps this holder class from ever being instantiated.
 */
package com.raltalor.purple.android.app.tracking.adjust;

import com.raltalor.purple.android.app.purple.R;

public final class AdjustStringResIds {

  public static final int shopEventResId = R.string.adjust_event_shop;

  public static final int subscribeEventResId = R.string.adjust_event_subscribe;

  public static final int likeEventResId = R.string.adjust_event_like;

  public static final int shareEventResId = R.string.adjust_event_share;

  private AdjustStringResIds() {}
}
