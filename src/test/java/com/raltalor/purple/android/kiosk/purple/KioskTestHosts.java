/*
 * Provides KioskHost, an AppCompatActivity whose kiosk ActivityComponent is a dynamic proxy that
 * answers every call with null, so fragments can attach without a real dependency graph.
 */
package com.raltalor.purple.android.kiosk.purple;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Proxy;

/** Kiosk host activities whose component injects nothing. */
public final class KioskTestHosts {

    public static class KioskHost extends AppCompatActivity implements HasKioskActivityComponent {
        @Override
        public ActivityComponent getKioskActivityComponent() {
            // The handler returns null for every method; a method of ActivityComponent with a
            // primitive return type would therefore throw NullPointerException when called.
            return (ActivityComponent) Proxy.newProxyInstance(ActivityComponent.class.getClassLoader(),
                    new Class<?>[]{ActivityComponent.class}, (proxy, method, args) -> null);
        }
    }

    private KioskTestHosts() {
    }
}
