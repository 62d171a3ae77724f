/*
 * Startup step that hands the MetadataManager to the FirebaseService as its metadata provider. It
 * does nothing else and finishes without suspending.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.metadata.MetadataManager
import com.raltalor.purple.android.app.purple.push.FirebaseService
import com.raltalor.purple.android.startup.base.BaseStartupTask

class InitializeFirebaseMetadataProvider(
    private val firebaseService: FirebaseService,
    private val metadataManager: MetadataManager
) : BaseStartupTask("InitializeFirebaseMetadataProvider") {

    override suspend fun performInitialization() {
        firebaseService.setMetadataProvider(metadataManager)
    }
}
