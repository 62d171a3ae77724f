package com.raltalor.purple.android.catalog.db.catalog;

/**
 * A preview issue as the catalog database holds it: the same fields as an issue.
 */
public class CatalogPreviewIssue extends CatalogIssue {

    /**
     * A type of its own, so a preview can be told apart from an issue by its class.
     */
    public CatalogPreviewIssue(String id, String titleText, int version, String sectionText) {
        super(id, titleText, version, sectionText);
    }
}
