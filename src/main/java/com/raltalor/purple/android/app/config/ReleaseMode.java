/*
 * The two release modes that ConfigurationManager.getReleaseMode can report.
 */
package com.raltalor.purple.android.app.config;

public enum ReleaseMode {
    RELEASE,
    DEBUG
}
