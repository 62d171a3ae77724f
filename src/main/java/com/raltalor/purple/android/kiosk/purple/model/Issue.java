package com.raltalor.purple.android.kiosk.purple.model;

/**
 * An issue of the kiosk.
 */
public class Issue {

    private final String id;

    /**
     * The id is stored unchecked and may be null.
     */
    public Issue(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
