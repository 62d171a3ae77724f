/*
 * Creates a new, empty FragmentService on every get(); it has no dependencies, so create() takes
 * no arguments.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;

public final class FragmentServiceFactory implements Factory<FragmentService> {
    public static FragmentServiceFactory create() {
        return new FragmentServiceFactory();
    }

    @Override
    public FragmentService get() {
        return new FragmentService();
    }
}
