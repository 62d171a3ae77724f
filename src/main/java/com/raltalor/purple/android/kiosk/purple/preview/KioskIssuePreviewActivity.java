package com.raltalor.purple.android.kiosk.purple.preview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.HasKioskActivityComponent;

/**
 * The preview screen of one issue.
 */
public class KioskIssuePreviewActivity extends AppCompatActivity implements HasKioskActivityComponent {

    public static final String EXTRA_ISSUE_ID = "issue_id";

    /** The kiosk component of this activity, which its fragments are injected from; handed over before onCreate. */
    public ActivityComponent activityComponent;

    public static Intent createIntent(Context context, String issueId) {
        return new Intent(context, KioskIssuePreviewActivity.class).putExtra(EXTRA_ISSUE_ID, issueId);
    }

    @Override
    public ActivityComponent getKioskActivityComponent() {
        return activityComponent;
    }
}
