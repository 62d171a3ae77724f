package com.raltalor.purple.android.app.config;

/**
 * Configuration that the app's resource file can change.
 */
public interface DynamicConfigManager {
}
