/*
 * Declares the graph for one issue's preview: set issueId on the Builder, call build(), then
 * inject a PreviewFragment.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.issue.PreviewFragment;

/**
 * The component of one issue's preview.
 */
public interface PreviewComponent {

    void inject(PreviewFragment fragment);

    interface Builder {

        Builder issueId(String issueId);

        PreviewComponent build();
    }
}
