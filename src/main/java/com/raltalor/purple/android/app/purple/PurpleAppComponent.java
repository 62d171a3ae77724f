/*
 * Declares the application-level component. It injects the FcmIntentService and the
 * PurpleApplication, exposes the MetadataManager and the KioskContext, and hands out an
 * AppComponent.Builder for further components. Its builder takes an Application and a
 * FirebaseService before build().
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.push.FcmIntentService;
import com.raltalor.purple.android.app.purple.push.FirebaseService;
import com.raltalor.purple.android.kioskcore.KioskContext;

public interface PurpleAppComponent {
    void injectFcmIntentService(FcmIntentService fcmIntentService);

    MetadataManager getMetadataManager();

    PurpleApplication injectApplication(PurpleApplication purpleApplication);

    KioskContext getKioskContext();

    AppComponent.Builder activityComponentBuilder();

    interface Builder {
        Builder application(Application application);

        Builder firebaseService(FirebaseService firebaseService);

        PurpleAppComponent build();
    }
}
