/*
 * Abstract source of the fragments for the kiosk screens: default, by issue id, a single issue,
 * sign-in, account and purchase. Subclasses decide the concrete fragments.
 */
package com.raltalor.purple.android.kiosk.purple;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.issue.ReaderSource;
import com.raltalor.purple.android.kiosk.purple.model.issue.IssueModel;

/**
 * Which fragment each kiosk screen uses.
 */
public abstract class KioskFragmentFactory {

    public abstract Fragment createDefaultFragment();

    public abstract Fragment createFragment(String issueId);

    /**
     * The caller supplies where the reader was opened from and a preloading flag; what they change
     * is up to the subclass.
     */
    public abstract Fragment createIssueFragment(IssueModel issue, ReaderSource source, boolean preloading);

    public abstract Fragment createSignInFragment(LoginMode loginMode);

    public abstract Fragment createAccountFragment();

    public abstract Fragment createPurchaseFragment(String productId, boolean sync);
}
