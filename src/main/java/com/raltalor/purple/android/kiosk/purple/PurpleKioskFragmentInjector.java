/*
 * Sets PurpleKioskFragment's injected fields, one static method per field, each by plain
 * assignment with no checks, so a null argument is stored as null. PurpleKioskFragment.bindItem
 * reads kioskContext.getKioskLoader() right after component.inject(this), so the kioskContext
 * assignment must be part of that injection or bindItem fails with NullPointerException.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.app.config.ConfigurationProvider;
import com.raltalor.purple.android.app.purple.ViewModelFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

public final class PurpleKioskFragmentInjector {

    public static void injectFragmentHelper(PurpleKioskFragment instance, KioskFragmentHelper fragmentHelper) {
        instance.fragmentHelper = fragmentHelper;
    }

    public static void injectKioskContext(PurpleKioskFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectErrorHandler(PurpleKioskFragment instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppearanceSettings(PurpleKioskFragment instance, AppearanceSettings appearanceSettings) {
        instance.appearanceSettings = appearanceSettings;
    }

    public static void injectAppCallbacks(PurpleKioskFragment instance, AppCallbacks appCallbacks) {
        instance.appCallbacks = appCallbacks;
    }

    /**
     * viewModelFactory is not declared in PurpleKioskFragment, so this writes a field the fragment
     * inherits.
     */
    public static void injectViewModelFactory(PurpleKioskFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfigurationProvider(PurpleKioskFragment instance, ConfigurationProvider configurationProvider) {
        instance.configurationProvider = configurationProvider;
    }

    /**
     * Also an inherited field; the KioskComponent2 argument is stored under the name
     * kioskEnvironment.
     */
    public static void injectKioskEnvironment(PurpleKioskFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    /**
     * Stores the provider itself, so the fragment can obtain KioskController instances later, not
     * at injection.
     */
    public static void injectKioskControllerProvider(PurpleKioskFragment instance, Provider<KioskController> kioskControllerProvider) {
        instance.kioskControllerProvider = kioskControllerProvider;
    }
}
