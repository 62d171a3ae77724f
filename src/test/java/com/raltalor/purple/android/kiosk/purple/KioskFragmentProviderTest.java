/*
 * Checks which Fragment class KioskFragmentProvider returns for each screen, and the arguments it
 * puts in them, first with every KioskComponent2 flag off and then with one of the three sign-in
 * flags on at a time. Fragments are compared by simple class name so a single string assert covers
 * a pair of screens.
 */
package com.raltalor.purple.android.kiosk.purple;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.issue.ReaderSource;
import com.raltalor.purple.android.kiosk.purple.model.IssueIdentifiers;
import com.raltalor.purple.android.kiosk.purple.model.issue.IssueModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KioskFragmentProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String name(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    /** Sign-in and account screens under the flags subscribe login, entitlement flow, onboarding account. */
    private String screens(boolean subscribeLogin, boolean entitlementFlow, boolean onboardingAccount) {
        // Anonymous subclass overrides only the three flags, so every other setting keeps the
        // component's behaviour.
        KioskFragmentFactory provider = new KioskFragmentProvider(new KioskComponent2(app, null) {
            @Override public boolean useSubscribeLogin() { return subscribeLogin; }
            @Override public boolean useEntitlementFlow() { return entitlementFlow; }
            @Override public boolean useOnboardingAccount() { return onboardingAccount; }
        });
        return name(provider.createSignInFragment(LoginMode.SIGN_IN)) + " " + name(provider.createAccountFragment());
    }

    @Test
    public void eachScreenGetsItsFragment() {
        // the app's settings: every flag off
        KioskFragmentFactory provider = new KioskFragmentProvider(new KioskComponent2(app, null));
        Fragment issue = provider.createDefaultFragment();
        // The default issue fragment carries no issue_id argument; getString returns null and the
        // concatenation prints it as null.
        assertEquals("IssueFragment null", name(issue) + " " + issue.requireArguments().getString("issue_id"));
        // With the last argument false, an issue opens a PreviewFragment.
        assertEquals("PreviewFragment", name(provider.createIssueFragment(new IssueModel("i1"), ReaderSource.KIOSK, false)));
        Fragment purchase = provider.createPurchaseFragment("p7", true);
        Bundle args = purchase.requireArguments();
        // The purchase fragment stores a serializable IssueIdentifiers under issue_identifiers,
        // carrying the passed id p7.
        assertEquals("PurchaseDetailFragment p7", name(purchase) + " " + ((IssueIdentifiers) args.getSerializable("issue_identifiers")).getId());
        assertEquals("SignInFragment AccountFragment", name(provider.createSignInFragment(LoginMode.SIGN_IN)) + " " + name(provider.createAccountFragment()));

        // Subscribe login alone swaps the sign-in screen to SubscribeFragment and leaves the
        // account screen as AccountFragment.
        assertEquals("SubscribeFragment AccountFragment", screens(true, false, false));
        // Entitlement flow alone changes both: SubscribeFragment for sign-in and
        // OnboardingFragment for account.
        assertEquals("SubscribeFragment OnboardingFragment", screens(false, true, false));
        // Onboarding account alone keeps SignInFragment but makes the account screen
        // OnboardingFragment.
        assertEquals("SignInFragment OnboardingFragment", screens(false, false, true));
    }
}
