package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.purple.R;

/**
 * The kiosk's environment: its modes and flags.
 */
public class KioskComponent2 {

    private final Application application;

    private final ConfigurationManager configurationManager;

    public KioskComponent2(Application application, ConfigurationManager configurationManager) {
        this.application = application;
        this.configurationManager = configurationManager;
    }

    /**
     * Catalog-API mode: the kiosk reads its catalog, purchases and subscription codes from the
     * catalog server (setting {@code catalog_api_enabled}).
     */
    public boolean K() {
        return application.getResources().getBoolean(R.bool.catalog_api_enabled);
    }
}
