/*
 * Holds a configuration manager and the kiosk preferences, both given at construction and kept in
 * final fields; no other state or behaviour is defined here.
 */
package com.raltalor.purple.android.presenter.storytelling.v2;

import com.raltalor.purple.android.app.config.ConfigurationManager;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * Presents stories.
 */
public class StorytellingPresenter {
    private final ConfigurationManager configurationManager;
    private final KioskPreferences kioskPreferences;

    public StorytellingPresenter(ConfigurationManager configurationManager, KioskPreferences kioskPreferences) {
        this.configurationManager = configurationManager;
        this.kioskPreferences = kioskPreferences;
    }
}
