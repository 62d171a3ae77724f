package com.raltalor.purple.android.app.cache;

/**
 * The app's cache.
 */
public class ApplicationCache {
}
