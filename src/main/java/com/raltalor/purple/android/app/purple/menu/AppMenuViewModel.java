/*
 * View model holding the app menu manager and the app configuration in final fields. It has no
 * no-argument constructor, so whoever creates it must supply both.
 */
package com.raltalor.purple.android.app.purple.menu;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;

public class AppMenuViewModel extends ViewModel {
    private final AppMenuManager appMenuManager;
    private final AppConfig appConfig;

    public AppMenuViewModel(AppMenuManager appMenuManager, AppConfig appConfig) {
        this.appMenuManager = appMenuManager;
        this.appConfig = appConfig;
    }
}
