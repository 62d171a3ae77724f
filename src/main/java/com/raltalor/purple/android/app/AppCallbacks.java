package com.raltalor.purple.android.app;

/**
 * Callbacks from the kiosk into the app.
 */
public class AppCallbacks {
}
