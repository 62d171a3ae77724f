package com.raltalor.purple.android.core.store;

/**
 * Tells which store this build is made for.
 */
public final class StoreFlavorChecker {

    /** The store flavor of this build: this Maven build makes the Google Play flavor only. */
    static final String FLAVOR = "google";

    /**
     * No instances; the class has static checks only.
     */
    private StoreFlavorChecker() {
    }

    /**
     * False in this build, since FLAVOR is a final constant set to "google".
     */
    public static boolean isAmazonBuild() {
        return "amazon".equals(FLAVOR);
    }
}
