package com.raltalor.purple.android.app.appearance;

/**
 * The app's appearance.
 */
public class AppearanceSettings {
}
