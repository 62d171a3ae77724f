package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.push.FcmIntentService;
import com.raltalor.purple.android.app.purple.push.FirebaseService;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Entry points of the application graph; the builder must receive the application and push module
 * before build().
 */
public interface PurpleAppComponent {
    void injectFcmIntentService(FcmIntentService fcmIntentService);

    MetadataManager getSettingsComponentBuilder();

    PurpleApplication injectApplication(PurpleApplication purpleApplication);

    KioskContext getDeviceIdentifier();

    PushRegistration.Builder getPushRegistration();

    /**
     * Both setter methods return the builder so calls can be chained before build().
     */
    interface PurpleAppComponentBuilder {
        PurpleAppComponentBuilder application(Application application);

        PurpleAppComponentBuilder pushModule(FirebaseService firebaseService);

        PurpleAppComponent build();
    }
}
