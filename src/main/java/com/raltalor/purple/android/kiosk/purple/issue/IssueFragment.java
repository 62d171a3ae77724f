/*
 * The kiosk's issue screen fragment: newInstance packs the issue id into the arguments, and
 * bindItem injects the fragment straight from the activity component, with no sub-component. Its
 * eleven package-private fields are filled through IssueFragmentInjector and stay null until
 * bindItem has run.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import android.os.Bundle;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.services.ServiceRegistry;

/**
 * The kiosk's issue screen; with a null issue id, the default one.
 */
public class IssueFragment extends BaseFragment {

    /**
     * Set only by IssueFragmentInjector, which relies on package access to reach these fields.
     */
    ConnectivityChecker connectivityChecker;
    KioskController kioskController;
    IssueStateListener appPreferences;
    KioskContext kioskContext;
    PurchasesManager purchasesManager;
    AppCallbacks appCallbacks;
    KioskFragmentFactory errorHandler;
    ActionUrlManager actionUrlManager;
    AppearanceSettings appearanceSettings;
    KioskAccountService issueRepository;
    ServiceRegistry serviceRegistry;

    /**
     * Creates fragments through here so the arguments Bundle is always present under the
     * "issue_id" key.
     */
    public static IssueFragment newInstance(String issueId) {
        IssueFragment fragment = new IssueFragment();
        Bundle args = new Bundle();
        // putString accepts null, so a null issueId is stored as a null value under "issue_id"
        // rather than left out.
        args.putString("issue_id", issueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // Injects from the activity component directly; only the activity's bindings are available
        // here.
        component.inject(this);
    }
}
