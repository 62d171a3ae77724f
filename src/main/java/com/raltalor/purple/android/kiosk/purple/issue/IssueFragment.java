package com.raltalor.purple.android.kiosk.purple.issue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The kiosk's issue screen; with a null issue id, the default one.
 */
public class IssueFragment extends Fragment {

    public static IssueFragment newInstance(String issueId) {
        IssueFragment fragment = new IssueFragment();
        Bundle args = new Bundle();
        args.putString("issue_id", issueId);
        fragment.setArguments(args);
        return fragment;
    }
}
