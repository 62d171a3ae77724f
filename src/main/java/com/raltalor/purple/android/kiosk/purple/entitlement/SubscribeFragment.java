package com.raltalor.purple.android.kiosk.purple.entitlement;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.entitlement.LoginMode;

/**
 * The subscribe screen, which also signs the user in.
 */
public class SubscribeFragment extends Fragment {

    public static SubscribeFragment newInstance(LoginMode loginMode) {
        SubscribeFragment fragment = new SubscribeFragment();
        Bundle args = new Bundle();
        args.putSerializable("login_mode", loginMode);
        fragment.setArguments(args);
        return fragment;
    }
}
