package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.kiosk.purple.issue.IssueActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueActionHandlerFactory {

    public static Factory<IssueActionHandler> create(ActivityModule module, Provider<AppCallbacks> appCallbacks) {
        return () -> provide(module, appCallbacks.get());
    }

    public static IssueActionHandler provide(ActivityModule module, AppCallbacks appCallbacks) {
        return Preconditions.checkNotNullFromProvides(module.provideIssueActionHandler(appCallbacks));
    }
}
