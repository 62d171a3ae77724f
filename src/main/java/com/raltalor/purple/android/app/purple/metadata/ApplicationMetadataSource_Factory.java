/*
 * Supplies ApplicationMetadataSource for Dagger. The factory holds no state, so create() always
 * returns the single instance kept in InstanceHolder. get() makes a new, empty source on every
 * call.
 */
package com.raltalor.purple.android.app.purple.metadata;

import dagger.internal.Factory;

public final class ApplicationMetadataSource_Factory implements Factory<ApplicationMetadataSource> {
    public static ApplicationMetadataSource_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApplicationMetadataSource newInstance() {
        return new ApplicationMetadataSource();
    }

    @Override
    public ApplicationMetadataSource get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ApplicationMetadataSource_Factory INSTANCE = new ApplicationMetadataSource_Factory();
    }
}
