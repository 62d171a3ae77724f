package com.raltalor.purple.android.app.content;

/**
 * Settings of the downloaded content.
 */
public interface ContentSettings {
}
