/*
 * Declares a component that injects a PurpleKioskActivity. Its builder takes a KioskModule and
 * then produces the component through build().
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.kiosk.KioskModule;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;

public interface KioskActivityComponent {

    void inject(PurpleKioskActivity kioskActivity);

    interface Builder {
        Builder kioskModule(KioskModule kioskModule);

        KioskActivityComponent build();
    }
}
