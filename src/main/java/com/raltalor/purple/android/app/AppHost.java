package com.raltalor.purple.android.app;

/**
 * The app that hosts the kiosk.
 */
public class AppHost {
}
