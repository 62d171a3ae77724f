package com.raltalor.purple.android.app.config;

/**
 * Provides the app's configuration.
 */
public class ConfigurationProvider {
}
