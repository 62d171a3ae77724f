/*
 * Creates an IssueAccessResolver from a catalog query client, the kiosk component and an access
 * checker, each taken from its provider when get() runs.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueAccessResolverFactory implements Factory<IssueAccessResolver> {
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<AccessChecker> accessCheckerProvider;

    /**
     * Only stores the providers, so constructing the factory requests none of the three
     * dependencies.
     */
    public IssueAccessResolverFactory(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AccessChecker> accessCheckerProvider) {
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.accessCheckerProvider = accessCheckerProvider;
    }

    public static IssueAccessResolverFactory create(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AccessChecker> accessCheckerProvider) {
        return new IssueAccessResolverFactory(catalogQueryClientProvider, kioskComponentProvider, accessCheckerProvider);
    }

    @Override
    public IssueAccessResolver get() {
        // A new resolver is built on every call, with the providers called in the constructor's
        // parameter order; a provider that returns null is passed through unchecked, since this
        // factory does not use Preconditions.
        return new IssueAccessResolver(catalogQueryClientProvider.get(), kioskComponentProvider.get(), accessCheckerProvider.get());
    }
}
