package com.raltalor.purple.android.kiosk.purple.purchases;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.purple.model.IssueIdentifiers;

/**
 * Details and purchase of one product.
 */
public class PurchaseDetailFragment extends Fragment {

    public static PurchaseDetailFragment newInstance(IssueIdentifiers identifiers, boolean sync) {
        PurchaseDetailFragment fragment = new PurchaseDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("issue_identifiers", identifiers);
        args.putBoolean("sync", sync);
        fragment.setArguments(args);
        return fragment;
    }
}
