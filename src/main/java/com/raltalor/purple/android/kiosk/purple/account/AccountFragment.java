/*
 * Shows the user's account screen. newInstance() creates it with no arguments, and bindItem() has
 * the activity's component fill its four package-private fields, which are the ones
 * AccountFragmentInjector sets.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;

/**
 * The user's account screen.
 */
public class AccountFragment extends BaseFragment {

    MenuItemHolder menuItemHolder;
    PurpleKioskContext purpleKioskContext;
    MetadataManager metadataManager;
    ConnectivityChecker connectivityChecker;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // The four fields are null until this runs, so it must come before any use of them.
        component.inject(this);
    }
}
