package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

/**
 * Keeps the download state of the issues.
 */
public class DownloadStateStore implements DownloadStateSource {

    /**
     * Built by DownloadStateStoreFactory. DownloadStateSourceFactory exposes the result as the
     * source.
     */
    public DownloadStateStore(KioskSyncManager kioskSyncManager) {
    }
}
