package com.raltalor.purple.android.commons.bundle;

import java.util.List;

/**
 * Static helpers for the strings of a bundle.
 */
public final class BundleStrings {

    private BundleStrings() {
    }

    /**
     * Flattens a list of strings (titles, sections, descriptions) to one display string.
     */
    public static String toDisplayString(List<String> values) {
        // ["News", "Sport"] gives "News, Sport"; an empty list gives "". A null list throws.
        return String.join(", ", values);
    }
}
