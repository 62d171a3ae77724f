/*
 * AndroidX ViewModel for the sign-in screen, constructed from the kiosk component, metadata
 * manager, kiosk preferences, entitlement manager and a LoginMode. SignInViewModelFactory calls
 * this constructor with values it takes from five Providers.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import androidx.lifecycle.ViewModel;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

/**
 * View model of the sign-in screen.
 */
public class SignInViewModel extends ViewModel {

    public SignInViewModel(KioskComponent2 kioskComponent, MetadataManager metadataManager, KioskPreferences kioskPreferences, EntitlementManager entitlementManager, LoginMode loginMode) {
    }
}
