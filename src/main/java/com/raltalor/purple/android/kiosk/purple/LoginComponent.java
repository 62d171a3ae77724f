/*
 * Component interface for SignInFragment: its Builder takes the fragment and a LoginMode, each
 * setter returning the builder for chaining, and build returns a component whose inject takes the
 * fragment.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.entitlement.SignInFragment;

/**
 * The component of the sign-in screen.
 */
public interface LoginComponent {

    void inject(SignInFragment fragment);

    interface Builder {

        Builder signInFragment(SignInFragment fragment);

        Builder loginMode(LoginMode loginMode);

        LoginComponent build();
    }
}
