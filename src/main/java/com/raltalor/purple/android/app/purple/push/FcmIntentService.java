/*
 * An Android Service that takes its PushHandler from the app's dependency graph when created and
 * does not accept binding.
 */
package com.raltalor.purple.android.app.purple.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raltalor.purple.android.PurpleApplication;

/**
 * Receives the push messages; injected from the app graph when created.
 */
public class FcmIntentService extends Service {
    PushHandler pushHandler;

    @Override
    public void onCreate() {
        // Injection follows super.onCreate(), so pushHandler is set before any later callback. The
        // cast requires the process's Application to be a PurpleApplication.
        super.onCreate();
        ((PurpleApplication) getApplication()).getAppComponent().injectFcmIntentService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service can only be started.
        return null;
    }
}
