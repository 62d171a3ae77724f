package com.raltalor.purple.android.kiosk.purple;

/**
 * The kiosk's per-activity component, which the kiosk fragments, dialogs and views are injected from.
 * Its members are the ones the kiosk graph implements.
 */
public interface ActivityComponent {
}
