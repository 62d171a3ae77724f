package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

/**
 * Shows one issue of the kiosk's issue list (its title).
 */
public class KioskIssueInfoView extends AppCompatTextView {

    public KioskIssueInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ComingSoonIssue issue, KioskFragment kioskFragment) {
        setText(issue.getTitle());
    }

    /** The row is recycled: it shows no issue until bound again. */
    public void onRecycled() {
        setText(null);
    }
}
