/*
 * Static Dagger provision of PresenterTracker: provide() calls the module's
 * providePresenterTracker() and rejects a null result through Preconditions.checkNotNull with the
 * given message. The private constructor prevents instances.
 */
package com.raltalor.purple.android.app.purple.presenter;

import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.presentation.PresenterTracker;

import dagger.internal.Preconditions;

public final class PresenterTrackerFactory {
    private PresenterTrackerFactory() {
    }

    public static PresenterTracker provide(PresenterModule instance, TrackingHandler trackingHandler) {
        return Preconditions.checkNotNull(instance.providePresenterTracker(trackingHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
