/*
 * A fragment whose kiosk context, action URL manager and metadata manager are filled by field
 * injection. inject() passes this fragment to the app component's inject method. The three fields
 * are package-private so that PageFragment_MembersInjector, in the same package, can assign them.
 */
package com.raltalor.purple.android.app.purple.page;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseFragment;
import com.raltalor.purple.android.kioskcore.KioskContext;

public class PageFragment extends BaseFragment {
    KioskContext kioskContext;
    ActionUrlManager actionUrlManager;
    MetadataManager metadataManager;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
