package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

/**
 * The kiosk's object graph: injects the kiosk context and builds the per-activity components.
 */
public interface KioskComponent {

    /**
     * Fills the injectable fields of the given context, which must happen before those fields are
     * read.
     */
    void inject(PurpleKioskContext context);

    ActivityComponent.Builder activityComponentBuilder();

    interface Builder {

        Builder application(Application application);

        Builder kioskContext(PurpleKioskContext context);

        KioskComponent build();
    }
}
