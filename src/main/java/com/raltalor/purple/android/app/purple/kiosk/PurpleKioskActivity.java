/*
 * Kiosk activity that builds two kiosk graphs in onCreate. One injects its own fields; the other
 * comes from the application's kiosk context and is returned by getKioskActivityComponent. Its
 * presenter map, keyed by string, passes to the next instance across a configuration change. Both
 * are set up before super.onCreate.
 */
package com.raltalor.purple.android.app.purple.kiosk;

import android.os.Bundle;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.purple.BaseMenuActivity;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.ActivityModule;
import com.raltalor.purple.android.kiosk.purple.HasKioskActivityComponent;
import com.raltalor.purple.android.kiosk.purple.KioskComponentHolder;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskFragment;
import com.raltalor.purple.android.ui.presenter.Presenter;
import com.raltalor.purple.android.ui.presenter.PresenterHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the kiosk: the issue list of the kiosk module. Keeps its fragments' presenters across a
 * configuration change.
 */
public class PurpleKioskActivity extends BaseMenuActivity implements HasKioskActivityComponent, PresenterHost {
    DeviceIdentification deviceIdentifier;

    /** The kiosk component of this activity, which the kiosk's fragments are injected from. */
    private ActivityComponent kioskActivityComponent;

    private Map<String, Presenter<?>> presenters;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Takes the map the previous instance handed over from
        // onRetainCustomNonConfigurationInstance. On a fresh start or after process death this is
        // null, so an empty map is made.
        presenters = (Map<String, Presenter<?>>) getLastCustomNonConfigurationInstance();
        if (presenters == null) {
            presenters = new HashMap<>();
        }
        getPurpleActivityComponent().createKioskBuilder().kioskModule(new KioskModule()).build().inject(this);
        // Casts the kiosk context to KioskComponentHolder, so a context of another type throws
        // ClassCastException here. It is built before super.onCreate because fragments restored
        // there may ask for it.
        kioskActivityComponent = ((KioskComponentHolder) ((PurpleApplication) getApplication()).getAppComponent().getKioskContext()).getKioskSubcomponent().activityComponentBuilder().activity(this).activityModule(new ActivityModule(this)).build();
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the kiosk fragment, so adding it again would
        // replace the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PurpleKioskFragment()).commit();
        }
    }

    @Override
    public ActivityComponent getKioskActivityComponent() {
        return kioskActivityComponent;
    }

    @Override
    public Map<String, Presenter<?>> getPresenters() {
        return presenters;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return presenters;
    }
}
