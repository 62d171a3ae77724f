package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.purple.R;

import okhttp3.HttpUrl;

/**
 * The kiosk's environment: its modes and flags.
 */
public class KioskComponent2 {

    /**
     * Nothing is cached. Each flag and URL is read from the application's resources on every call,
     * so it follows the values for the current configuration.
     */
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
    public boolean useCatalogApi() {
        // KioskActionsFactory picks KioskController when this is true and LegacyKioskController
        // otherwise.
        return application.getResources().getBoolean(R.bool.catalog_api_enabled);
    }

    /** Sign-in goes through the subscribe screen (setting {@code kiosk_use_subscribe_login}). */
    public boolean useSubscribeLogin() {
        return application.getResources().getBoolean(R.bool.kiosk_use_subscribe_login);
    }

    /** Sign-in and account go through the entitlement flow (setting {@code kiosk_use_entitlement_flow}). */
    public boolean useEntitlementFlow() {
        return application.getResources().getBoolean(R.bool.kiosk_use_entitlement_flow);
    }

    /** The account screen is the onboarding screen (setting {@code kiosk_use_onboarding_account}). */
    public boolean useOnboardingAccount() {
        return application.getResources().getBoolean(R.bool.kiosk_use_onboarding_account);
    }

    /** Base URL of the kiosk's server APIs (setting {@code kiosk_api_base_url}). */
    public HttpUrl apiBaseUrl() {
        // HttpUrl.get throws IllegalArgumentException unless the string is a valid http or https
        // URL. A bad setting therefore fails at the first call, not when this object is built.
        return HttpUrl.get(application.getString(R.string.kiosk_api_base_url));
    }

    /** The catalog server's GraphQL endpoint (setting {@code catalog_base_url}). */
    public HttpUrl catalogBaseUrl() {
        return HttpUrl.get(application.getString(R.string.catalog_base_url));
    }

    /** A debug build: the kiosk's HTTP clients log their requests. */
    public boolean isDebug() {
        // Only DEBUG counts, and every other release mode gives false.
        return configurationManager.getReleaseMode() == ReleaseMode.DEBUG;
    }
}
