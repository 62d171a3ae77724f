package com.raltalor.purple.android.catalog.graphql;

/**
 * State of an issue in the catalog.
 */
public enum IssueState {
    /**
     * An issue is either published or unpublished; there is no third state.
     */
    PUBLISHED, UNPUBLISHED
}
