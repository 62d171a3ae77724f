package com.raltalor.purple.android.app.push;

import com.raltalor.purple.android.app.purple.push.PurplePushListener;

/**
 * The app's push messaging service; tracking only hands it on.
 */
public interface PushManager {

    /** Push messages go to this listener from now on. */
    void registerPushListener(PurplePushListener listener);
}
