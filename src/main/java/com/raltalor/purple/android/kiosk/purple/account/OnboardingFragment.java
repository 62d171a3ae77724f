package com.raltalor.purple.android.kiosk.purple.account;

import androidx.fragment.app.Fragment;

/**
 * The account screen that leads a new user through sign-in and subscription.
 */
public class OnboardingFragment extends Fragment {

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }
}
