package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * The account screen that leads a new user through sign-in and subscription.
 */
public class OnboardingFragment extends BaseFragment {

    /**
     * Package-private so OnboardingFragmentInjector can write it. It stays null until bindItem has
     * injected the fragment.
     */
    KioskContext kioskContext;

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
