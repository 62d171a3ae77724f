package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.DeviceIdentification;

/**
 * Shows web pages inside the app.
 */
public class InAppBrowserActivity extends PurpleBaseActivity {
    DeviceIdentification deviceIdentifier;
}
