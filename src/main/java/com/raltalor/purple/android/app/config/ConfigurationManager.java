package com.raltalor.purple.android.app.config;

/**
 * The app's configuration as the tracking and kiosk parts read it.
 */
public interface ConfigurationManager {

    /**
     * AppModule binds this type to the AppConfig instance itself.
     */
    ReleaseMode getReleaseMode();
}
