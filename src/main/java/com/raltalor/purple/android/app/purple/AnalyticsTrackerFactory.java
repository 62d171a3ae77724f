/*
 * Supplies AnalyticsTracker instances. The factory needs no inputs, so create() returns one shared
 * factory while get() builds a new tracker each call.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;

import dagger.internal.Factory;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    public static AnalyticsTrackerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsTracker provide() {
        return new AnalyticsTracker();
    }

    @Override
    public AnalyticsTracker get() {
        return provide();
    }

    /**
     * The JVM initialises INSTANCE once, thread-safely, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();
    }
}
