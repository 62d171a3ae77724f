/*
 * Built from the catalog query client, the kiosk component and an access checker, in that order,
 * which IssueAccessResolverFactory supplies.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

/**
 * Access to the catalog's issues.
 */
public class IssueAccessResolver {

    public IssueAccessResolver(CatalogQueryClient catalogQueryClient, KioskComponent2 kioskComponent, AccessChecker accessChecker) {
    }
}
