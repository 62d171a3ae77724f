/*
 * Implements PushManager. It holds the push service link, app config, registration API,
 * issue-state listener (named preferenceStore) and metadata manager, all fixed at construction,
 * plus one listener slot that can change later.
 */
package com.raltalor.purple.android.app.purple.push;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.push.PushManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

/**
 * Handles the app's push messaging: registration with the app's server and the listener that
 * messages go to.
 */
public class PushHandler implements PushManager {
    private final FirebaseService firebaseService;
    private final AppConfig appConfig;
    private final PushRegistrationAPI pushRegistrationApi;
    private final IssueStateListener preferenceStore;
    private final MetadataManager metadataManager;
    /**
     * Volatile, so a listener set on one thread is visible to reads on any other thread. Each
     * registration replaces the previous listener rather than adding one, and passing null clears
     * the slot.
     */
    private volatile PurplePushListener pushListener;

    public PushHandler(FirebaseService firebaseService, AppConfig appConfig, PushRegistrationAPI pushRegistrationApi,
            IssueStateListener preferenceStore, MetadataManager metadataManager) {
        this.firebaseService = firebaseService;
        this.appConfig = appConfig;
        this.pushRegistrationApi = pushRegistrationApi;
        this.preferenceStore = preferenceStore;
        this.metadataManager = metadataManager;
    }

    @Override
    public void registerPushListener(PurplePushListener listener) {
        this.pushListener = listener;
    }
}
