/*
 * Fragment for one product's details and purchase: newInstance stores its IssueIdentifiers and a
 * sync flag in the arguments, and bindItem injects the three package-private fields from the
 * activity component.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import android.os.Bundle;

import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.model.IssueIdentifiers;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Details and purchase of one product.
 */
public class PurchaseDetailFragment extends BaseFragment {

    KioskController kioskController;
    KioskSyncManager issueStorage;
    KioskContext kioskContext;

    /**
     * Create the fragment through here so the "issue_identifiers" and "sync" arguments are always
     * present.
     */
    public static PurchaseDetailFragment newInstance(IssueIdentifiers identifiers, boolean sync) {
        PurchaseDetailFragment fragment = new PurchaseDetailFragment();
        Bundle args = new Bundle();
        // IssueIdentifiers is Serializable, so it survives being saved in the Bundle and restored.
        args.putSerializable("issue_identifiers", identifiers);
        args.putBoolean("sync", sync);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // Injects straight from the activity component; the fields stay null until this has run.
        component.inject(this);
    }
}
