/*
 * Keeps the application, the action URL manager, the app config and the view presenter, each
 * passed once to the constructor. ShareHandlerFactory creates instances from the graph.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.view.ViewPresenter;

/**
 * Shares the app's content.
 */
public class ShareHandler {
    /**
     * All four fields are final and set only in the constructor, with no null checks.
     */
    private final Application application;
    private final ActionUrlManager actionUrlManager;
    private final AppConfig appConfig;
    private final ViewPresenter viewPresenter;

    public ShareHandler(Application application, ActionUrlManager actionUrlManager, AppConfig appConfig, ViewPresenter viewPresenter) {
        this.application = application;
        this.actionUrlManager = actionUrlManager;
        this.appConfig = appConfig;
        this.viewPresenter = viewPresenter;
    }
}
