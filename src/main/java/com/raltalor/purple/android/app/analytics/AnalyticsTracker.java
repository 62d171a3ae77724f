package com.raltalor.purple.android.app.analytics;

/**
 * The app's analytics tracker.
 */
public class AnalyticsTracker {
}
