package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ba.IssuePreviewAction;
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Shows one issue of the kiosk's issue list (its title); a tap opens the issue's preview.
 */
public class KioskIssueInfoView extends AppCompatTextView {

    KioskContext kioskContext;
    KioskController kioskController;
    ConnectivityChecker connectivityChecker;
    KioskSession kioskService;
    NetworkMonitor networkConfig;
    KioskComponent2 kioskEnvironment;
    PurchasesManager purchasesManager;
    KioskFragmentFactory errorHandler;
    KioskAnalytics issueLauncher;
    KioskPresenter issueDownloadHelper;

    /**
     * Injection happens here, before any bind call, so the context must implement
     * HasKioskActivityComponent or inflation fails with a ClassCastException.
     */
    public KioskIssueInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }

    /** Called by the kiosk graph once the fields above are set; the view needs no further set-up. */
    void initialize() {
    }

    /**
     * Call on every reuse: both the title and the click target come from the issue passed here.
     */
    public void bind(ComingSoonIssue issue, KioskFragment kioskFragment) {
        setText(issue.getTitle());
        // setOnClickListener replaces any earlier listener, so a rebound row opens only its new
        // issue.
        setOnClickListener(view -> new IssuePreviewAction(issue).perform(kioskFragment));
    }

    /** The row is recycled: it shows no issue until bound again. */
    public void onRecycled() {
        setText(null);
    }
}
