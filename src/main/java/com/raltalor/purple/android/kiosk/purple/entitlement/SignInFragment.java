/*
 * Sign-in screen whose LoginMode travels in its arguments bundle under the key login_mode.
 * newInstance stores the mode, and bindItem reads it back to build a login component that injects
 * the action URL manager, the menu item holder and the kiosk context.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import android.os.Bundle;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;

/**
 * The sign-in screen.
 */
public class SignInFragment extends BaseFragment {

    ActionUrlManager actionUrlManager;
    MenuItemHolder menuItemHolder;
    PurpleKioskContext purpleKioskContext;

    public static SignInFragment newInstance(LoginMode loginMode) {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putSerializable("login_mode", loginMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must come from newInstance. The key read here must match the one newInstance
        // writes.
        component.loginComponentBuilder().signInFragment(this)
                .loginMode((LoginMode) requireArguments().getSerializable("login_mode")).build().inject(this);
    }
}
