package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

/**
 * The catalog of issues, read through the catalog's query client.
 */
public class IssueCatalog {

    /**
     * Set once in the constructor; package-private, so classes in this package read it directly.
     */
    final CatalogQueryClient catalogQueryClient;

    public IssueCatalog(CatalogQueryClient catalogQueryClient) {
        this.catalogQueryClient = catalogQueryClient;
    }
}
