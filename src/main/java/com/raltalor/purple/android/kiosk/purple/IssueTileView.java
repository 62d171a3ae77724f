/*
 * A kiosk tile View whose five package-private fields are filled by the activity's kiosk component
 * as soon as the View is constructed.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskAnalytics;

/**
 * One issue tile of the kiosk.
 */
public class IssueTileView extends View {

    ActionUrlManager actionUrlManager;
    KioskPresenter issueDownloadHelper;
    KioskComponent2 kioskEnvironment;
    AppHost appHost;
    KioskAnalytics issueLauncher;

    public IssueTileView(Context context, AttributeSet attrs) {
        // Requires a context that implements HasKioskActivityComponent; any other context makes
        // the cast after this call throw ClassCastException.
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
