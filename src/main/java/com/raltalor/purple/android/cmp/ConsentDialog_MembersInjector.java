/*
 * Sets a dialog's consent platform field directly, which works because the field is
 * package-private and the classes share a package.
 */
package com.raltalor.purple.android.cmp;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;

public final class ConsentDialog_MembersInjector {
    public static void injectConsentManagementPlatform(ConsentDialog instance, ConsentManagementPlatform consentManagementPlatform) {
        instance.consentManagementPlatform = consentManagementPlatform;
    }
}
