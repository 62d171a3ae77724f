package com.raltalor.purple.android.kiosk.purple.model.issue;

import java.io.Serializable;

/**
 * The issue a reader screen opens; travels in the fragment's arguments.
 */
public class IssueModel implements Serializable {

    private final String id;

    /**
     * Serializable so PreviewFragment can store it in its arguments. The id is read back when the
     * fragment is bound.
     */
    public IssueModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
