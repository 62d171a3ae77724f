package com.raltalor.purple.android.app.purple.push;

import android.app.Application;

import com.raltalor.purple.android.app.metadata.MetadataManager;

/**
 * The app's link to its push messaging service; the metadata it sends comes from the metadata
 * manager set at startup.
 */
public class FirebaseService {
    private final Application application;
    /**
     * Not final and null until setMetadataProvider runs; a later call replaces the earlier value.
     */
    private MetadataManager metadataProvider;

    public FirebaseService(Application application) {
        this.application = application;
    }

    public void setMetadataProvider(MetadataManager metadataProvider) {
        this.metadataProvider = metadataProvider;
    }
}
