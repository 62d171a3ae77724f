/*
 * Holds the Application and app configuration it is built with, but getPresenters() returns the
 * shared immutable empty list on every call, so iterating callers initialize nothing and any
 * attempt to add throws UnsupportedOperationException.
 */
package com.raltalor.purple.android.presenter;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;

import java.util.Collections;
import java.util.List;

/**
 * The presenter modules of the app. This build ships none.
 */
public class PresenterManager {
    private final Application application;
    private final AppConfig appConfig;

    public PresenterManager(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
    }

    public List<Presenter> getPresenters() {
        return Collections.emptyList();
    }
}
