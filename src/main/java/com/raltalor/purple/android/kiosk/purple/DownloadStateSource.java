package com.raltalor.purple.android.kiosk.purple;

/**
 * The download state of the issues.
 */
public interface DownloadStateSource {
}
