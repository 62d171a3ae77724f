// Stand-in for the Adjust Android SDK 4.x deferred deep link callback
// (com.adjust.sdk.OnDeeplinkResponseListener): returning true lets the SDK open the link.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
