package com.raltalor.purple.android.app;

/**
 * The app's settings store: the values the settings screen reads and writes, by key.
 */
public interface SettingsManager {

    /**
     * In AppModule's SharedPreferences store, getters return defaultValue for absent keys, and
     * puts are applied asynchronously.
     */
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putString(String key, String value);
}
