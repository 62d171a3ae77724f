/*
 * Sign-in screen that holds a Provider of EntitlementLoginHelper. bindItem passes the fragment to
 * ActivityComponent.inject, and EntitlementFragmentInjector sets the provider field.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;

import javax.inject.Provider;

/**
 * Sign-in through the entitlement flow.
 */
public class EntitlementFragment extends BaseFragment {

    Provider<EntitlementLoginHelper> loginHelperProvider;

    @Override
    protected void bindItem(ActivityComponent component) {
        component.inject(this);
    }
}
