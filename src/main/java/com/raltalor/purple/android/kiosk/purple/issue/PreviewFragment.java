/*
 * Reader fragment for an issue: newInstance stores the issue, the reader source and a preloading
 * flag in its arguments, and bindItem reads the issue back to build a preview sub-component keyed
 * by the issue's id. Its fields are public so PreviewFragmentInjector, which sits in another
 * package, can assign them.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import android.os.Bundle;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.model.issue.IssueModel;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Reads an issue (or its preview).
 */
public class PreviewFragment extends BaseFragment {

    /**
     * Must stay public: the injector lives in the preview package and cannot reach package-private
     * fields.
     */
    public KioskSession kioskService;
    public KioskContext kioskContext;
    public ConnectivityChecker connectivityChecker;
    public KioskSettings kioskResources;

    public static PreviewFragment newInstance(IssueModel issue, ReaderSource source, boolean preloading) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        // IssueModel is Serializable and ReaderSource is an enum, hence Serializable too, so both
        // can go into the Bundle.
        args.putSerializable("issue", issue);
        args.putSerializable("source", source);
        args.putBoolean("preloading", preloading);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindItem(ActivityComponent component) {
        // requireArguments throws IllegalStateException if no arguments were set, and a missing or
        // null "issue" entry makes getId throw a NullPointerException, so this fragment must be
        // created through newInstance with a non-null issue.
        component.previewComponentBuilder()
                .issueId(((IssueModel) requireArguments().getSerializable("issue")).getId()).build().inject(this);
    }
}
