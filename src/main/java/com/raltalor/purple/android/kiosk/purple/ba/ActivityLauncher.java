/*
 * Lets an action start an activity for a result without holding an Activity itself.
 */
package com.raltalor.purple.android.kiosk.purple.ba;

import android.content.Context;
import android.content.Intent;

public interface ActivityLauncher {

    Context getContext();

    void startActivityForResult(final Intent intent, final int requestCode);
}
