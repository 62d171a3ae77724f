package com.raltalor.purple.android.kiosk.purple.account;

import androidx.fragment.app.Fragment;

/**
 * The user's account screen.
 */
public class AccountFragment extends Fragment {

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }
}
