package com.raltalor.purple.android.kiosk.purple.model;

import java.io.Serializable;

/**
 * Identifies the issue (or product) a screen is about; travels in the fragment's arguments.
 */
public final class IssueIdentifiers implements Serializable {

    private final String id;

    /**
     * Private, so fromId is the way to create one. The class is Serializable, so it can travel in
     * a Bundle.
     */
    private IssueIdentifiers(String id) {
        this.id = id;
    }

    public static IssueIdentifiers fromId(String id) {
        return new IssueIdentifiers(id);
    }

    public String getId() {
        return id;
    }
}
