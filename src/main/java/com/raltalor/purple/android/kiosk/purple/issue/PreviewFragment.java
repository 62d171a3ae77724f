package com.raltalor.purple.android.kiosk.purple.issue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltalor.purple.android.kiosk.purple.model.issue.IssueModel;

/**
 * Reads an issue (or its preview).
 */
public class PreviewFragment extends Fragment {

    public static PreviewFragment newInstance(IssueModel issue, ReaderSource source, boolean preloading) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("issue", issue);
        args.putSerializable("source", source);
        args.putBoolean("preloading", preloading);
        fragment.setArguments(args);
        return fragment;
    }
}
