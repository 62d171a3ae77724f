/*
 * Hosts an action URL screen and is the source of the kiosk activity component for the fragments
 * and views inside it. onCreate builds that component and injects this activity's three fields
 * before anything else runs.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskSession;

/**
 * Opens an action URL of the kiosk.
 */
public class ActionUrlActivity extends AppCompatActivity implements HasKioskActivityComponent {

    ActionUrlManager actionUrlManager;
    KioskSession kioskService;
    AppHost appHost;

    /** The kiosk component of this activity. */
    private ActivityComponent activityComponent;

    @Override
    public ActivityComponent getKioskActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application must be a PurpleApplication and its kiosk context a
        // KioskComponentHolder, or these casts throw ClassCastException.
        activityComponent = ((KioskComponentHolder) ((PurpleApplication) getApplication()).getAppComponent().getKioskContext()).getKioskSubcomponent().activityComponentBuilder().activity(this).activityModule(new ActivityModule(this)).build();
        activityComponent.inject(this);
        // super.onCreate runs last because fragments restored there attach and ask
        // getKioskActivityComponent for the component, which stays null until the lines above have
        // run.
        super.onCreate(savedInstanceState);
    }
}
