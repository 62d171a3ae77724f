package com.raltalor.purple.android.kiosk.purple;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.ui.presenter.Presenter;
import com.raltalor.purple.android.ui.presenter.PresenterHost;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** Kiosk host activities whose component injects nothing. */
public final class KioskTestHosts {

    public static class KioskHost extends AppCompatActivity implements HasKioskActivityComponent {
        @Override
        public ActivityComponent getKioskActivityComponent() {
            return (ActivityComponent) Proxy.newProxyInstance(ActivityComponent.class.getClassLoader(),
                    new Class<?>[]{ActivityComponent.class}, (proxy, method, args) -> null);
        }
    }

    /** Keeps presenters across recreation, as a retained store would. */
    public static class PresenterKioskHost extends KioskHost implements PresenterHost {
        static final Map<String, Presenter<?>> PRESENTERS = new HashMap<>();

        @Override
        public Map<String, Presenter<?>> getPresenters() {
            return PRESENTERS;
        }
    }

    private KioskTestHosts() {
    }
}
