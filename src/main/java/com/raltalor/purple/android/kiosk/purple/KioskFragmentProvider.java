/*
 * Maps kiosk navigation requests to concrete fragments. The sign-in and account screens are chosen
 * from flags read on the held KioskComponent2 at the moment of each call. The issue, preview and
 * purchase screens are built directly from the arguments passed in.
 */
package com.raltalor.purple.android.kiosk.purple;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.account.AccountFragment;
import com.raltalor.purple.android.kiosk.purple.account.OnboardingFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInFragment;
import com.raltalor.purple.android.kiosk.purple.entitlement.SubscribeFragment;
import com.raltalor.purple.android.kiosk.purple.issue.IssueFragment;
import com.raltalor.purple.android.kiosk.purple.issue.PreviewFragment;
import com.raltalor.purple.android.kiosk.purple.issue.ReaderSource;
import com.raltalor.purple.android.kiosk.purple.model.IssueIdentifiers;
import com.raltalor.purple.android.kiosk.purple.model.issue.IssueModel;
import com.raltalor.purple.android.kiosk.purple.purchases.PurchaseDetailFragment;

public class KioskFragmentProvider extends KioskFragmentFactory {
    private final KioskComponent2 kioskComponent;

    public KioskFragmentProvider(KioskComponent2 kioskComponent) {
        this.kioskComponent = kioskComponent;
    }

    @Override
    public Fragment createDefaultFragment() {
        // Delegates with a null issue id, so the default screen is
        // IssueFragment.newInstance(null).
        return createFragment(null);
    }

    @Override
    public Fragment createFragment(String issueId) {
        return IssueFragment.newInstance(issueId);
    }

    @Override
    public Fragment createIssueFragment(IssueModel issue, ReaderSource source, boolean preloading) {
        // Returns a PreviewFragment and passes issue, source and preloading through unchanged.
        return PreviewFragment.newInstance(issue, source, preloading);
    }

    @Override
    public Fragment createSignInFragment(LoginMode loginMode) {
        // Either flag is enough. With useSubscribeLogin false and useEntitlementFlow true,
        // SubscribeFragment is still chosen; SignInFragment is returned only when both flags are
        // false.
        if (this.kioskComponent.useSubscribeLogin() || this.kioskComponent.useEntitlementFlow()) {
            return SubscribeFragment.newInstance(loginMode);
        }
        return SignInFragment.newInstance(loginMode);
    }

    @Override
    public Fragment createAccountFragment() {
        // Follows the same rule as sign-in: OnboardingFragment is returned if either flag is true,
        // and AccountFragment only when both are false.
        if (this.kioskComponent.useOnboardingAccount() || this.kioskComponent.useEntitlementFlow()) {
            return OnboardingFragment.newInstance();
        }
        return AccountFragment.newInstance();
    }

    @Override
    public Fragment createPurchaseFragment(String productId, boolean sync) {
        // Turns the raw product id string into IssueIdentifiers before the fragment receives it.
        return PurchaseDetailFragment.newInstance(IssueIdentifiers.fromId(productId), sync);
    }
}
