/*
 * Keeps what notification display draws on: the issue-state listener (held as preferenceStore),
 * the app config and the content settings. The constructor stores the three in final fields and
 * does no other work.
 */
package com.raltalor.purple.android.app.purple.notification;

import com.raltalor.purple.android.app.content.ContentSettings;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

/**
 * Shows the app's notifications.
 */
public class NotificationHandler {
    private final IssueStateListener preferenceStore;
    private final AppConfig appConfig;
    private final ContentSettings contentSettings;

    public NotificationHandler(IssueStateListener preferenceStore, AppConfig appConfig, ContentSettings contentSettings) {
        this.preferenceStore = preferenceStore;
        this.appConfig = appConfig;
        this.contentSettings = contentSettings;
    }
}
