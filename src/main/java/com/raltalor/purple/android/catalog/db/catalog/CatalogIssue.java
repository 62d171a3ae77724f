/*
 * Holds one catalog issue as an immutable value: the id, title text, version and section text are
 * fixed in the constructor and only read through getters. Nothing is checked, so null text passes
 * through as given.
 */
package com.raltalor.purple.android.catalog.db.catalog;

/**
 * An issue as the catalog database holds it.
 */
public class CatalogIssue {

    private final String id;

    private final String titleText;

    private final int version;

    private final String sectionText;

    public CatalogIssue(String id, String titleText, int version, String sectionText) {
        this.id = id;
        this.titleText = titleText;
        this.version = version;
        this.sectionText = sectionText;
    }

    public String getId() {
        return id;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getVersion() {
        return version;
    }

    public String getSectionText() {
        return sectionText;
    }
}
