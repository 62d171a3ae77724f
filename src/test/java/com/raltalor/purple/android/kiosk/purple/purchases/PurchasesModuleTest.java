/*
 * Tests PurchasesModule under Robolectric. The fields build the billing repository that the module
 * itself returns, a catalog client and the TestStores doubles. KioskComponent2 sets the mode, and
 * the select methods must return the provider for that mode without calling the other. The create
 * method for the wrong mode must throw IllegalStateException. The last test runs the
 * LegacyHelperKt blocking wrappers over that repository, which here is a StandInBillingRepository.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.github.michaelbull.result.Err;
import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.billing.BillingException;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.kiosk.purple.billing.FailureReason;
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;
import com.raltalor.purple.android.kiosk.purple.billing.StandInBillingRepository;
import com.raltalor.purple.android.kiosk.purple.billing.google.GooglePurchaseReceipt;
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class PurchasesModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityChecker net = new ConnectivityChecker(app.getSystemService(android.net.ConnectivityManager.class), app);
    private final TestStores.MapStore store = new TestStores.MapStore();
    private final TestStores.RecordingSettings settings = new TestStores.RecordingSettings();
    private final EntitlementManager entitlement = new EntitlementManager() { };
    /**
     * Built on the catalog_base_url resource; unlike SubscriptionCodesRepositoryTest, this class
     * starts no server behind it.
     */
    private final CatalogQueryClient client =
            new CatalogQueryClient(app, HttpUrl.get(app.getString(R.string.catalog_base_url)), new OkHttpClient());
    private final PurchasesModule module = new PurchasesModule();
    private final BillingRepository billing = module.createBillingRepository(app, net);

    /**
     * Fills the provider slot of the manager that the mode must not use. Calling get() fails the
     * test, so a select method passes only if it never builds the other manager.
     */
    private static <T> Provider<T> otherMode() {
        return () -> {
            throw new AssertionError("the other mode's manager was built");
        };
    }

    @Test
    public void catalogModeUsesTheCatalogManagerAndTheCodeRepository() {
        // Left with its own useCatalogApi, this component puts the module in catalog mode, which
        // the selections below rely on; the next test overrides it to false.
        KioskComponent2 catalogMode = new KioskComponent2(app, () -> ReleaseMode.DEBUG);
        assertEquals(StandInBillingRepository.class, billing.getClass());
        var catalog = module.createCatalogPurchasesManager(app, catalogMode, client, billing, store, entitlement, settings);
        // The catalog manager's provider is the second argument and the kiosk manager's is the
        // third.
        assertSame(catalog, module.selectPurchasesManager(catalogMode, () -> catalog, otherMode()));
        var codes = new SubscriptionCodesRepository(client, store, settings);
        assertSame(codes, module.selectSubscriptionCodesManager(catalogMode, () -> codes, otherMode()));

        // No purchases are set yet, so this answers false. After setPurchases the same manager
        // answers true for product-1, so it does not keep its earlier answer. An issue whose
        // product id has no receipt stays unpurchased.
        assertFalse(catalog.isPurchased(new PurchasableIssue("issue-1", "product-1")));
        ((StandInBillingRepository) billing).setPurchases(List.of(
                new GooglePurchaseReceipt("product-1", PurchaseType.SINGLE_PURCHASE, "token", "{}", "signature")));
        assertTrue(catalog.isPurchased(new PurchasableIssue("issue-1", "product-1")));
        assertFalse(catalog.isPurchased(new PurchasableIssue("issue-2", "product-2")));

        // In catalog mode the kiosk manager cannot be created at all.
        assertThrows(IllegalStateException.class, () -> module.createKioskPurchasesManager(
                app, catalogMode, billing, new SubscriptionRepository(), store, entitlement, net, settings));
    }

    @Test
    public void legacyModeUsesTheKioskManagerForPurchasesAndCodes() {
        KioskComponent2 legacyMode = new KioskComponent2(app, () -> ReleaseMode.DEBUG) {
            @Override
            public boolean useCatalogApi() {
                return false;
            }
        };
        var kiosk = module.createKioskPurchasesManager(
                app, legacyMode, billing, new SubscriptionRepository(), store, entitlement, net, settings);
        assertSame(kiosk, module.selectPurchasesManager(legacyMode, otherMode(), () -> kiosk));
        assertSame(kiosk, module.selectSubscriptionCodesManager(legacyMode, otherMode(), () -> kiosk));

        assertThrows(IllegalStateException.class, () ->
                module.createCatalogPurchasesManager(app, legacyMode, client, billing, store, entitlement, settings));
    }

    @Test
    public void blockingCallsAnswerUnpaid() {
        // get() returns the activity without driving its lifecycle; the StandInBillingRepository
        // purchase methods never read the activity.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Both wrappers return a Result instead of throwing, and the cast to Err fails the test if
        // either one succeeds.
        for (Object result : List.of(LegacyHelperKt.purchaseBlocking(billing, activity, "product-1"),
                LegacyHelperKt.subscribeBlocking(billing, activity, "subscription-1"))) {
            assertEquals(FailureReason.BILLING_UNAVAILABLE, ((BillingException) ((Err<?>) result).getError()).getReason());
        }
        assertTrue(LegacyHelperKt.restorePurchasesBlocking(billing).isEmpty());
        // The price wrapper throws instead of returning an Err.
        var noPrices = assertThrows(BillingException.class, () -> LegacyHelperKt.getPricesBlocking(billing, List.of("product-1")));
        assertEquals(FailureReason.BILLING_UNAVAILABLE, noPrices.getReason());
    }
}
