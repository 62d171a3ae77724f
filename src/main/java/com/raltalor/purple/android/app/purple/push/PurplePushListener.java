package com.raltalor.purple.android.app.purple.push;

import android.app.Application;

/**
 * The app's listener for push messages.
 */
public class PurplePushListener {
    /**
     * The application passed at construction is the only state this class holds.
     */
    private final Application application;

    public PurplePushListener(Application application) {
        this.application = application;
    }
}
