/*
 * Stores the given Provider of EntitlementLoginHelper into EntitlementFragment's package-private
 * field without a null check. The class must share that fragment's package.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import javax.inject.Provider;

public final class EntitlementFragmentInjector {

    public static void injectLoginHelperProvider(EntitlementFragment instance, Provider<EntitlementLoginHelper> loginHelperProvider) {
        instance.loginHelperProvider = loginHelperProvider;
    }
}
