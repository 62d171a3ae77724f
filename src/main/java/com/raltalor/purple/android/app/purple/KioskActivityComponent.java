package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.kiosk.KioskModule;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;

/**
 * Injects the kiosk activity; a KioskModule must be supplied before build().
 */
public interface KioskActivityComponent {

    void injectKioskActivity(PurpleKioskActivity kioskActivity);

    interface KioskActivityComponentBuilder {
        KioskActivityComponentBuilder kioskModule(KioskModule kioskModule);

        KioskActivityComponent build();
    }
}
