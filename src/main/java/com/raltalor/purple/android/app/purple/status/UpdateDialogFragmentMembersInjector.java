/*
 * Writes an AppStatusManager and an AppConfig into an UpdateDialogFragment by direct field
 * assignment. This works only because those fields are package-visible and both classes share this
 * package.
 */
package com.raltalor.purple.android.app.purple.status;

import com.raltalor.purple.android.app.purple.ViewModelFactory;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import javax.inject.Provider;

/**
 * Static setters fill the injected fields of UpdateDialogFragment; the view model factory provider is kept
 * but none of these setters uses it.
 */
public final class UpdateDialogFragmentMembersInjector {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<AppStatusManager>          statusManagerProvider;

    private final Provider<AppConfig>                 configProvider;

    public UpdateDialogFragmentMembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppStatusManager> statusManagerProvider,
            Provider<AppConfig> configProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.configProvider = configProvider;
    }

    public static void injectAppConfig(
            UpdateDialogFragment instance,
            AppConfig appConfig) {
        // Each setter overwrites the field with no null check, and it must run before the update
        // button is used, because onUpdateClicked reads both fields.
        instance.appConfig = appConfig;
    }

    public static void injectStatusManager(
            UpdateDialogFragment instance,
            AppStatusManager appStatusManager) {
        instance.appStatusManager = appStatusManager;
    }
}
