/*
 * Menu fragment with two fields that KioskMenuFragmentInjector sets; bindItem passes the fragment
 * to the given component's inject method.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * The kiosk's menu.
 */
public class KioskMenuFragment extends BaseFragment {

    KioskComponent2 kioskEnvironment;
    KioskPreferences kioskActions;

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
