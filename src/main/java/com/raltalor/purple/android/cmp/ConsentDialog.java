/*
 * A dialog fragment whose consent platform field is filled in by the app component when the
 * fragment injects itself.
 */
package com.raltalor.purple.android.cmp;

import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseDialogFragment;

/**
 * Asks the user for consent.
 */
public class ConsentDialog extends BaseDialogFragment {
    /**
     * Package-private so that the injector in this package can assign it directly.
     */
    ConsentManagementPlatform consentManagementPlatform;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
