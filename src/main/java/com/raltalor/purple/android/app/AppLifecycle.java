package com.raltalor.purple.android.app;

/**
 * The app's lifecycle as the kiosk sees it.
 */
public class AppLifecycle {
}
