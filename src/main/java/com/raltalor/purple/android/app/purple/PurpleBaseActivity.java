package com.raltalor.purple.android.app.purple;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.app.purple.status.AppStatusChecker;

/**
 * Base of the app's activities: checks the app status each time the activity starts.
 */
public abstract class PurpleBaseActivity extends AppCompatActivity implements HasPurpleActivityComponent {

    AppStatusChecker statusChecker;

    @Override
    protected void onStart() {
        super.onStart();
        statusChecker.checkAppStatus(this);
    }
}
