package com.raltalor.purple.android.kiosk.purple.preview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The preview screen of one issue.
 */
public class KioskIssuePreviewActivity extends AppCompatActivity {

    public static final String EXTRA_ISSUE_ID = "issue_id";

    public static Intent createIntent(Context context, String issueId) {
        return new Intent(context, KioskIssuePreviewActivity.class).putExtra(EXTRA_ISSUE_ID, issueId);
    }
}
