/*
 * A BaseFragment whose eleven package-visible fields are filled by the activity component when
 * bindItem runs.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * The overview of the kiosk's issues.
 */
public class IssueOverviewFragment extends BaseFragment {

    ConnectivityChecker connectivityChecker;
    KioskController kioskController;
    KioskSession kioskService;
    KioskComponent2 kioskEnvironment;
    KioskContext kioskContext;
    PurchasesManager purchasesManager;
    KioskFragmentFactory errorHandler;
    IssueStateListener appPreferences;
    ActionUrlManager actionUrlManager;
    KioskSettings kioskResources;
    KioskPresenter issueDownloadHelper;

    /**
     * Delegates to the component's inject overload for this fragment; the fields stay null until
     * this runs, so fragment code that uses them must run after bindItem.
     */
    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
