/*
 * A key-value store of string and int values; the getters return the given default for a missing
 * key.
 */
package com.raltalor.purple.android.core.preferences;

/**
 * The app's key-value preference store.
 */
public interface IssueStateListener {

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void remove(String key);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);
}
