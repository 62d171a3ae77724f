package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;

public final class FragmentServiceFactory {

    public static Factory<FragmentService> create() {
        return () -> new FragmentService();
    }
}
