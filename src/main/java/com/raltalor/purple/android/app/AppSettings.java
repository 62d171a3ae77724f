package com.raltalor.purple.android.app;

/**
 * The app's settings as the kiosk reads them.
 */
public interface AppSettings {
}
