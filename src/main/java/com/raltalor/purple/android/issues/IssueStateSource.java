package com.raltalor.purple.android.issues;

/**
 * The install and download state of one issue.
 */
public interface IssueStateSource {

    InstallState getInstallState();

    DownloadState getDownloadState();

    /** How far the issue's files are on the device. */
    enum InstallState {
        /**
         * Declaration order sets ordinal() and compareTo, so reordering changes any ordering built
         * on them.
         */
        NOT_INSTALLED, INDEXING_FAILED, TEMPORARILY_UNAVAILABLE, INDEXING_QUEUED, INDEXING, PARTIALLY_INSTALLED,
        COMPLETELY_INSTALLED, INCOMPLETE
    }

    /** Where the issue's download stands. */
    enum DownloadState {
        /**
         * Reordering changes ordinal() here too.
         */
        IDLE, QUEUED, DOWNLOADING, PAUSING, PAUSED, FAILED
    }
}
