/*
 * A custom View that fills its package-visible fields from the activity's component as soon as it
 * is constructed.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Shows the details of one issue.
 */
public class IssueDetailView extends View {

    /**
     * Package-visible so IssueDetailViewInjector, in the same package, can assign them.
     */
    KioskSession kioskService;
    PurchasesManager purchasesManager;
    KioskFragmentFactory errorHandler;
    KioskController kioskController;
    KioskContext kioskContext;
    ConnectivityChecker connectivityChecker;
    KioskComponent2 kioskEnvironment;

    /**
     * Injection runs inside the constructor, so the view must be created with a Context that
     * implements HasKioskActivityComponent; any other context, such as the application context,
     * throws ClassCastException on the cast.
     */
    public IssueDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasKioskActivityComponent) context).getKioskActivityComponent().inject(this);
    }
}
