/*
 * Supplies the IssueActionHandler by calling ActivityModule.provideIssueActionHandler with the
 * AppCallbacks resolved from its provider. The module instance is fixed at construction and reused
 * by every get(), and a null result from the module is rejected with NullPointerException.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.kiosk.purple.issue.IssueActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueActionHandlerFactory implements Factory<IssueActionHandler> {
    private final ActivityModule module;
    private final Provider<AppCallbacks> appCallbacksProvider;

    public IssueActionHandlerFactory(ActivityModule module, Provider<AppCallbacks> appCallbacksProvider) {
        this.module = module;
        this.appCallbacksProvider = appCallbacksProvider;
    }

    public static IssueActionHandlerFactory create(ActivityModule module, Provider<AppCallbacks> appCallbacksProvider) {
        return new IssueActionHandlerFactory(module, appCallbacksProvider);
    }

    /**
     * Lets a caller that already holds an AppCallbacks run the module method directly, keeping the
     * same null check.
     */
    public static IssueActionHandler provide(ActivityModule module, AppCallbacks appCallbacks) {
        return Preconditions.checkNotNullFromProvides(module.provideIssueActionHandler(appCallbacks));
    }

    @Override
    public IssueActionHandler get() {
        return provide(module, appCallbacksProvider.get());
    }
}
