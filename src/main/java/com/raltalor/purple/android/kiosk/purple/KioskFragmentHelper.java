package com.raltalor.purple.android.kiosk.purple;

import android.app.Activity;

/**
 * Shared by the kiosk fragments of one activity.
 */
public class KioskFragmentHelper {

    /**
     * Reached through ActivityModule; see KioskFragmentHelperFactory.
     */
    public KioskFragmentHelper(Activity activity) {
    }
}
