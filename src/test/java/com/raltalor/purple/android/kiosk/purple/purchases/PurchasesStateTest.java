/*
 * Exercises PurchasesState: ids linked to product ids, purchased and subscribed ids turned into
 * PurchaseState sets, product lookup, clearing and price merging.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltalor.purple.android.core.purchases.PurchaseState;
import com.raltalor.purple.android.kiosk.purple.billing.Price;

import org.junit.Test;

import java.util.Map;
import java.util.Set;

public class PurchasesStateTest {

    @Test
    public void keepsPurchasesProductsAndPrices() {
        PurchasesState state = new PurchasesState();
        state.addIssueProductId("ip", "i1");
        state.addPublicationProductId("pp", "p1");
        state.addPurchasedProductId("ip");
        state.addPurchasedIssueId("i1");
        state.addSubscribedPublicationId("p1");

        // All five states follow from ip being purchased and linked to i1, i1 itself being
        // purchased, and p1 being subscribed.
        assertEquals(Set.of(PurchaseState.Available.INSTANCE, PurchaseState.Purchased.INSTANCE,
                        PurchaseState.Issue.Purchased.INSTANCE, PurchaseState.Issue.Subscribed.INSTANCE,
                        PurchaseState.Issue.Purchasable.INSTANCE),
                state.getPurchaseStates("ip", "i1", "p1"));
        assertEquals(Set.of(), state.getPurchaseStates(null, "i2", "p2"));
        // The publication's product id wins over the issue's. p2 has none, so the issue's is used,
        // and with neither the result is null.
        assertEquals("pp", state.getFirstProductId("i1", "p1"));
        assertEquals("ip", state.getFirstProductId("i1", "p2"));
        assertNull(state.getFirstProductId("i2", "p2"));

        state.addPurchasedPublicationId("p1");
        // A purchased publication makes any issue in it count as purchased, even i9, which was
        // never added.
        assertTrue(state.isPurchased("i9", "p1"));
        state.clearPurchasedIds();
        assertFalse(state.isPurchased("i1", "p1"));

        state.putPrices(Map.of("a", new Price("1,99 €"), "b", new Price("2,99 €")));
        // putPrices merges: a is overwritten, and b, which is absent from the second map, is kept.
        state.putPrices(Map.of("a", new Price("0,99 €")));
        assertEquals(new Price("0,99 €"), state.getPrice("a"));
        assertEquals(new Price("2,99 €"), state.getPrice("b"));
    }
}
