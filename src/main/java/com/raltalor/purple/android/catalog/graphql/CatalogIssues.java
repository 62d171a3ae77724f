package com.raltalor.purple.android.catalog.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the catalog's issue-list query: the kiosk's issues in the catalog's order.
 */
public final class CatalogIssues {

    private List<Item> items;

    public List<Item> items() {
        // Gson leaves the field null when the answer has no items; that reads as an empty list.
        return items == null ? Collections.<Item>emptyList() : items;
    }

    public static final class Item {

        /**
         * Set by Gson from the JSON answer; there are no setters.
         */
        private String id;

        private String title;

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }
    }
}
