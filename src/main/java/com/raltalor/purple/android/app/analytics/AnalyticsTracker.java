package com.raltalor.purple.android.app.analytics;

/**
 * Tracks what the user does.
 */
public class AnalyticsTracker {
}
