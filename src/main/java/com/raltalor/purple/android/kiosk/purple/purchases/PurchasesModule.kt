/*
 * Builds the purchase objects for the kiosk: a billing repository created by reflection from a
 * class name held in a string resource, and one of two purchases managers picked by
 * useCatalogApi(). The selectors receive Providers and call get() only on the branch that matches
 * the flag. Each create function re-checks the same flag with check(), so calling the wrong
 * factory throws instead of building a mismatched manager. Both managers take the billing
 * repository as a dependency, and the class keeps no state beyond the logger in its companion.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import android.app.Application
import com.raltalor.purple.android.app.purple.DialogStringRes
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker
import com.raltalor.purple.android.core.preferences.IssueStateListener
import com.raltalor.purple.android.core.KioskSettings
import com.raltalor.purple.android.issues.purchases.PurchasesManager
import com.raltalor.purple.android.core.subscriptions.KioskEventBus
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager
import com.raltalor.purple.android.kiosk.purple.KioskComponent2
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository
import com.raltalor.purple.android.kiosk.purple.billing.BillingServiceContext
import javax.inject.Provider
import mu.KLogging

class PurchasesModule {

    fun createBillingRepository(
        application: Application,
        connectivityService: ConnectivityChecker
    ): BillingRepository {
        // The billing implementation class name is configured as a string resource
        val serviceClass = application.getString(DialogStringRes.billing_service)
        return try {
            // asSubclass throws ClassCastException when the configured class does not extend
            // BillingRepository, and the catch below turns that into the same
            // IllegalStateException as a missing class.
            val klass = application.classLoader.loadClass(serviceClass).asSubclass(BillingRepository::class.java)
            val context = BillingServiceContext(application, connectivityService)
            // The class needs a public constructor taking exactly one BillingServiceContext;
            // otherwise getConstructor throws NoSuchMethodException.
            val constructor = klass.getConstructor(BillingServiceContext::class.java)
            constructor.newInstance(context)
        } catch (exception: Exception) {
            // Any failure, from class lookup through exceptions thrown by the constructor itself,
            // is logged with the resource value and rethrown, so no fallback repository is
            // returned.
            logger.error(exception) { "Failed to load billing service $serviceClass" }
            throw IllegalStateException("Could not load billing strategy", exception)
        }
    }

    fun createCatalogPurchasesManager(
        application: Application,
        kioskConfigurationManager: KioskComponent2,
        graphQLCatalogRepository: CatalogQueryClient,
        billingService: BillingRepository,
        persistentDataService: IssueStateListener,
        entitlementManager: EntitlementManager,
        trackingService: KioskSettings
    ): CatalogPurchasesManager {
        // useCatalogApi() picks the Catalog-API path; building this manager when it is false fails
        // fast with IllegalStateException from check.
        check(kioskConfigurationManager.useCatalogApi()) {
            "Cannot use old purchase manager for Catalog-API"
        }
        // Unlike the kiosk manager, this one is built without the configuration manager or the
        // connectivity checker.
        return CatalogPurchasesManager(
            application,
            graphQLCatalogRepository,
            billingService,
            persistentDataService,
            entitlementManager,
            trackingService
        )
    }

    /**
     * Provider.get() runs on one branch only, so the other manager is never built here and its
     * check() guard is not reached.
     */
    fun selectPurchasesManager(
        kioskConfigurationManager: KioskComponent2,
        catalogPurchasesManagerProvider: Provider<CatalogPurchasesManager>,
        kioskPurchasesManagerProvider: Provider<KioskPurchasesManager>
    ): PurchasesManager {
        return if (kioskConfigurationManager.useCatalogApi()) {
            catalogPurchasesManagerProvider.get()
        } else {
            kioskPurchasesManagerProvider.get()
        }
    }

    fun createKioskPurchasesManager(
        context: Application,
        kioskConfigurationManager: KioskComponent2,
        billingService: BillingRepository,
        subscriptionChecker: SubscriptionRepository,
        persistentDataService: IssueStateListener,
        entitlementManager: EntitlementManager,
        connectivityService: ConnectivityChecker,
        kioskTrackingService: KioskSettings
    ): KioskPurchasesManager {
        // The reverse guard: the kiosk manager may only be built when useCatalogApi() is false.
        check(kioskConfigurationManager.useCatalogApi().not()) {
            "Cannot use old purchase manager for Catalog-API"
        }
        return KioskPurchasesManager(
            context,
            kioskConfigurationManager,
            billingService,
            subscriptionChecker,
            persistentDataService,
            entitlementManager,
            connectivityService,
            kioskTrackingService
        )
    }

    fun selectSubscriptionCodesManager(
        kioskConfigurationManager: KioskComponent2,
        catalogSubscriptionCodesManagerProvider: Provider<SubscriptionCodesRepository>,
        kioskPurchasesManagerProvider: Provider<KioskPurchasesManager>
    ): KioskEventBus {
        // With useCatalogApi() false, the kiosk purchases manager also serves as the event bus, so
        // both selectors hand out the same provider's instance on that path.
        return if (kioskConfigurationManager.useCatalogApi()) {
            // On the Catalog-API path a separate SubscriptionCodesRepository supplies the event
            // bus instead.
            catalogSubscriptionCodesManagerProvider.get()
        } else {
            kioskPurchasesManagerProvider.get()
        }
    }

    /**
     * KLogging supplies the logger used in createBillingRepository.
     */
    companion object : KLogging()
}
