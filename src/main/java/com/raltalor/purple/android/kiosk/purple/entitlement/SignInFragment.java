package com.raltalor.purple.android.kiosk.purple.entitlement;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;

/**
 * The sign-in screen.
 */
public class SignInFragment extends Fragment {

    public static SignInFragment newInstance(LoginMode loginMode) {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putSerializable("login_mode", loginMode);
        fragment.setArguments(args);
        return fragment;
    }
}
