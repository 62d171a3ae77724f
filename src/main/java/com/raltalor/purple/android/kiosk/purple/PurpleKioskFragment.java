package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

/**
 * The kiosk's issue list as the kiosk graph injects it: its issues come from the kiosk context's loader.
 */
public class PurpleKioskFragment extends KioskFragment {

    KioskFragmentHelper fragmentHelper;
    KioskContext kioskContext;
    KioskFragmentFactory errorHandler;
    AppearanceSettings appearanceSettings;
    AppCallbacks appCallbacks;
    ConfigurationProvider configurationProvider;
    Provider<KioskController> kioskControllerProvider;

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
        // Must follow inject, since kioskContext is null until then. The loader is read once here,
        // so a loader the context gets later is not picked up.
        kioskLoader = kioskContext.getKioskLoader();
    }
}
