package com.raltalor.purple.android.app.push;

/**
 * The app's push messaging service; tracking only hands it on.
 */
public interface PushManager {
}
