package com.raltalor.purple.android.app.purple.kiosk;

import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.purple.BaseMenuActivity;

/**
 * Hosts the kiosk.
 */
public class PurpleKioskActivity extends BaseMenuActivity {
    DeviceIdentification deviceIdentifier;
}
