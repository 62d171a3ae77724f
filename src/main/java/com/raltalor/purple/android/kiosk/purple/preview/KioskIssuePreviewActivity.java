/*
 * Activity that, in onCreate, builds its kiosk activity component from the application's
 * component, injects itself, and sets its title to the issue id taken from the starting intent.
 * Fragments obtain that component through getKioskActivityComponent.
 */
package com.raltalor.purple.android.kiosk.purple.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.ActivityModule;
import com.raltalor.purple.android.kiosk.purple.HasKioskActivityComponent;
import com.raltalor.purple.android.kiosk.purple.KioskComponentHolder;

/**
 * The preview screen of one issue: its title is the id of the issue it was started for.
 */
public class KioskIssuePreviewActivity extends AppCompatActivity implements HasKioskActivityComponent {

    /**
     * Intent extra key; createIntent writes it and onCreate reads it, so both must use this
     * constant.
     */
    public static final String EXTRA_ISSUE_ID = "issue_id";

    /** The kiosk component of this activity, which its fragments are injected from. */
    private ActivityComponent activityComponent;

    public static Intent createIntent(Context context, String issueId) {
        return new Intent(context, KioskIssuePreviewActivity.class).putExtra(EXTRA_ISSUE_ID, issueId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Walks from the application's app component to the kiosk context; the casts throw
        // ClassCastException if the application is not a PurpleApplication or the kiosk context is
        // not a KioskComponentHolder.
        activityComponent = ((KioskComponentHolder) ((PurpleApplication) getApplication()).getAppComponent().getKioskContext()).getKioskSubcomponent().activityComponentBuilder().activity(this).activityModule(new ActivityModule(this)).build();
        // Injection runs before super.onCreate because fragments restored there may ask for the
        // component, which would otherwise still be null.
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        // With no extra, getStringExtra returns null and the title is set to null.
        setTitle(getIntent().getStringExtra(EXTRA_ISSUE_ID));
    }

    @Override
    public ActivityComponent getKioskActivityComponent() {
        // Returns null if called before onCreate has built the component.
        return activityComponent;
    }
}
