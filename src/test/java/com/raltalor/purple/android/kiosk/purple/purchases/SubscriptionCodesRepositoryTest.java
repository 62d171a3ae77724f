/*
 * Runs SubscriptionCodesRepository against a CatalogStandInServer seeded with two active codes and
 * one inactive one. The tests check how input is trimmed and upper-cased and what add and remove
 * report. They also check what reaches the MapStore key, the HAS_ACTIVE_SUBSCRIPTION_CODE flag and
 * the tracked events, when the change stream emits, how often the server is asked, and that two
 * pending adds both persist.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.core.subscriptions.SubscriptionCode;
import com.raltalor.purple.android.stubs.CatalogStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionCodesRepositoryTest {

    private final TestStores.MapStore store = new TestStores.MapStore();
    private final TestStores.RecordingSettings settings = new TestStores.RecordingSettings();
    private CatalogStandInServer server;
    private SubscriptionCodesRepository codes;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = app.getString(R.string.catalog_base_url);
        server = CatalogStandInServer.start(baseUrl);
        // The boolean marks a code as active; OLD2019, given false, is reported as inactive rather
        // than added.
        server.putSubscriptionCode("SPRING24", true);
        server.putSubscriptionCode("AUTUMN24", true);
        server.putSubscriptionCode("OLD2019", false);
        CatalogQueryClient client = new CatalogQueryClient(app, HttpUrl.get(baseUrl), new OkHttpClient());
        codes = new SubscriptionCodesRepository(client, store, settings);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Set.of throws IllegalArgumentException on duplicate arguments; blockingGet waits on the test
     * thread for the repository's answer.
     */
    private KioskEventBus.AddSubscriptionCodesResult add(String... raw) {
        return codes.addSubscriptionCodes(Set.of(raw)).blockingGet();
    }

    private KioskEventBus.RemoveSubscriptionCodesResult remove(String... raw) {
        return codes.removeSubscriptionCodes(Set.of(raw)).blockingGet();
    }

    private Set<String> saved() {
        return codes.getSubscriptionCodes().stream().map(SubscriptionCode::code).collect(Collectors.toSet());
    }

    @Test
    public void addsListsAndRemovesCodes() {
        // Subscribed before any change, so every emission is counted.
        var changes = codes.getSubscriptionCodeChanges().test();

        // The padded lower-case input becomes SPRING24. nosuchcode, which the server does not
        // know, shows up in neither added nor inactive.
        var added = add(" spring24 ", "old2019", "nosuchcode");
        assertEquals(Set.of("SPRING24"), added.added());
        assertEquals(Set.of("OLD2019"), added.inactive());
        assertEquals(Set.of("SPRING24"), saved());
        // Only the active code is persisted, as a JSON array of objects under this key.
        assertEquals("[{\"code\":\"SPRING24\"}]", store.values.get("kiosk_subscription_codes_sorted"));
        assertEquals(Boolean.TRUE, settings.flags.get("HAS_ACTIVE_SUBSCRIPTION_CODE"));
        changes.assertValueCount(1);

        var removed = remove("Spring24 ", "never");
        assertEquals(Set.of("SPRING24"), removed.removed());
        // A code that was never saved comes back upper-cased in notInList.
        assertEquals(Set.of("NEVER"), removed.notInList());
        assertTrue(saved().isEmpty());
        assertEquals(Boolean.FALSE, settings.flags.get("HAS_ACTIVE_SUBSCRIPTION_CODE"));
        // RecordingSettings flattens each tracked event to key:code, giving one entry for the add
        // and one for the remove.
        assertEquals(List.of("subscription_code_added:SPRING24", "subscription_code_removed:SPRING24"), settings.events);
        changes.assertValueCount(2);
    }

    @Test
    public void savedCodesAreNotAskedForAgainAndStayWhenOthersAreAdded() {
        add("SPRING24");
        assertEquals(1, server.requestCount());

        assertTrue(add("SPRING24").added().isEmpty());
        // A code already saved is neither asked for again nor reported as added.
        assertEquals(1, server.requestCount());

        // Only the new code is reported, and SPRING24 stays in the list.
        assertEquals(Set.of("AUTUMN24"), add("SPRING24", "autumn24").added());
        assertEquals(Set.of("SPRING24", "AUTUMN24"), saved());
    }

    @Test
    public void twoAddsUnderWayAtOnceKeepBothCodes() {
        // Both results are obtained before either is awaited; keeping both codes shows that
        // neither add's save overwrites the other's.
        var first = codes.addSubscriptionCodes(Set.of("SPRING24"));
        var second = codes.addSubscriptionCodes(Set.of("AUTUMN24"));
        first.blockingGet();
        second.blockingGet();
        assertEquals(Set.of("SPRING24", "AUTUMN24"), saved());
    }

    @Test
    public void inactiveUnknownOrUnlistedCodesChangeNothing() {
        var changes = codes.getSubscriptionCodeChanges().test();

        var added = add("OLD2019", "NOSUCHCODE");
        assertTrue(added.added().isEmpty());
        assertEquals(Set.of("OLD2019"), added.inactive());

        var removed = remove("spring24");
        assertTrue(removed.removed().isEmpty());
        assertEquals(Set.of("SPRING24"), removed.notInList());

        // Nothing was persisted, flagged, tracked or emitted for these calls.
        assertNull(store.values.get("kiosk_subscription_codes_sorted"));
        assertTrue(settings.flags.isEmpty());
        assertTrue(settings.events.isEmpty());
        changes.assertNoValues();
    }
}
