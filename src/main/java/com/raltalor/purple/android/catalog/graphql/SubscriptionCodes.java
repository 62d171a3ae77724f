package com.raltalor.purple.android.catalog.graphql;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the catalog's subscription-code query: the asked codes that the server knows.
 */
public final class SubscriptionCodes {

    private List<Item> items;

    public List<Item> items() {
        // Gson leaves the field null when the answer has no items; that reads as an empty list.
        return items == null ? Collections.<Item>emptyList() : items;
    }

    public static final class Item {

        private String code;

        /**
         * Set by Gson from the JSON isActive; false when the server leaves it out.
         */
        private boolean isActive;

        public String code() {
            return code;
        }

        public boolean isActive() {
            return isActive;
        }
    }
}
