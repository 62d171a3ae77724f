package com.raltalor.purple.android.app.purple;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's activities: holds the component the activity and its fragments are injected
 * from, and checks the app status each time the activity starts.
 */
public abstract class PurpleBaseActivity extends AppCompatActivity implements HasPurpleActivityComponent {

    /**
     * Package-private so code in this package can assign them directly.
     */
    AppStatusManager statusManager;
    ActionUrlManager actionUrlManager;
    AppConfig appConfig;
    TrackingHandler trackingHandler;
    AppResourcesManager resourcesManager;
    KioskContext kioskContext;
    AppStatusChecker statusChecker;

    private AppComponent activityComponent;

    /** Views are inflated through ViewPump, so that the app's font applies (InitializeCalligraphy). */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, because fragments restored there may inject themselves from
        // this component.
        getPurpleActivityComponent();
        super.onCreate(savedInstanceState);
    }

    /** Built from the app graph on first use, which may come before onCreate (an activity injecting itself). */
    @Override
    public AppComponent getPurpleActivityComponent() {
        if (activityComponent == null) {
            activityComponent = ((PurpleApplication) getApplication()).getAppComponent().activityComponentBuilder().activity(this).build();
        }
        return activityComponent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background. statusChecker must be set
        // before the first onStart, or this throws a NullPointerException.
        checkAppStatus();
    }

    protected void checkAppStatus() {
        statusChecker.checkAppStatus(this);
    }
}
