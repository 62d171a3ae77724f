package com.raltalor.purple.android.app;

/**
 * Controls the app for the kiosk.
 */
public class AppController {
}
