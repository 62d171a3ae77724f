package com.raltalor.purple.android.app.coordinator;

/**
 * Coordinates the app's screens.
 */
public class AppCoordinator {
}
