/*
 * Startup step that initializes every presenter held by the provided PresenterManager with the
 * application. It also registers each presenter as an activity lifecycle callback.
 */
package com.raltalor.purple.android.core.startup.tasks

import android.app.Application
import com.raltalor.purple.android.presenter.Presenter
import com.raltalor.purple.android.presenter.PresenterManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import javax.inject.Provider

class InitializePresenterModules(
    private val application: Application,
    private val presenterManagerProvider: Provider<PresenterManager>
) : BaseStartupTask("InitializePresenterModules") {

    override suspend fun performInitialization() {
        val presenterManager = presenterManagerProvider.get()
        presenterManager.presenters.forEach { presenter: Presenter ->
            presenter.initialize(application)
            application.registerActivityLifecycleCallbacks(presenter)
        }
    }
}
