/*
 * Tests TrackingManager's consent-driven use of Adjust and provides static helpers that
 * BaseTrackingServiceTest reuses. app() builds an Application whose resources supply a given app
 * token and events JSON. manager() builds the manager with a fixed release mode and a FakeCmp.
 * purchase() builds purchase parameters. The main test follows consent: nothing is sent while it
 * is unknown, the SDK starts on GRANTED and is disabled on NOT_GRANTED, and granting again reuses
 * the first config.
 */
package com.raltalor.purple.android.app.tracking;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform;
import com.raltalor.purple.android.app.consent.ConsentStatus;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.app.tracking.events.TrackingParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {

    /**
     * Events: "shop" is enabled with the token "{{ISSUE}}-tok", and "off" is disabled. Purchases
     * are enabled by default, with "buy" mapped to "buy01".
     */
    static final String EVENTS = "{\"adjust\": {\"purchasesEnabledByDefault\": true, \"events\": {"
            + "\"shop\": {\"enabled\": true, \"templates\": {\"token_android\": \"{{ISSUE}}-tok\"}},"
            + "\"off\": {\"enabled\": false, \"templates\": {\"token_android\": \"x\"}}},"
            + "\"purchases\": {\"buy\": {\"templates\": {\"token_android\": \"buy01\"}}}}}";

    static Application app(String appToken, String eventsJson) {
        Resources real = RuntimeEnvironment.getApplication().getResources();
        // Built over the real assets, display metrics and configuration, so every id other than
        // the two below reads real resources.
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.tracking_adjust_app_token ? appToken : super.getString(id);
            }

            @Override
            public InputStream openRawResource(int id) {
                // A new stream of the UTF-8 bytes is returned on each call, so the events can be
                // read more than once.
                return id == R.raw.adjust_events
                        ? new ByteArrayInputStream(eventsJson.getBytes(StandardCharsets.UTF_8))
                        : super.openRawResource(id);
            }
        };
        // Only getResources is overridden on this Application.
        return new Application() {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    static TrackingManager manager(Application app, ReleaseMode mode, FakeCmp cmp) {
        // The mode supplier always returns the given mode, and the listener argument ignores what
        // it receives.
        return new TrackingManager(app, () -> mode, new ActionUrlManager(RuntimeEnvironment.getApplication()),
                listener -> { }, cmp);
    }

    /**
     * The currency is returned as the label, and the value may be null to test the revenue rules.
     */
    static TrackingParams purchase(String key, Double value, String currency) {
        return new TrackingParams() {
            public String getEventKey() { return key; }
            public Map<String, String> getParameters() { return Collections.emptyMap(); }
            public String getLabel() { return currency; }
            public Double getValue() { return value; }
        };
    }

    /**
     * Records the last vendor id asked about and holds the status to report.
     */
    static class FakeCmp implements ConsentManagementPlatform {
        ConsentStatus status = ConsentStatus.UNKNOWN;
        String askedVendor;
        final List<ConsentListener> listeners = new ArrayList<>();

        public ConsentStatus getConsentStatus(String vendorId) {
            askedVendor = vendorId;
            return status;
        }

        public void addConsentListener(ConsentListener listener) {
            listeners.add(listener);
        }

        /**
         * The status is updated before listeners are notified, so each one reads the new value.
         */
        void change(ConsentStatus newStatus) {
            status = newStatus;
            for (ConsentListener listener : listeners) listener.onConsentChanged();
        }
    }

    /**
     * Tokens in the order the events were sent.
     */
    private static List<String> sentTokens() {
        return Adjust.getTrackedEvents().stream().map(AdjustEvent::getEventToken).collect(Collectors.toList());
    }

    /**
     * The "issue" parameter fills "{{ISSUE}}" in the shop token.
     */
    private static CustomEvent shop(String issue) {
        CustomEvent event = new CustomEvent("shop");
        event.putParameter("issue", issue);
        return event;
    }

    @Before
    public void resetSdk() {
        Adjust.reset();
    }

    @Test
    public void routesEventsToAdjustWhileConsentIsGrantedAndFollowsChanges() {
        FakeCmp cmp = new FakeCmp();
        TrackingManager handler = manager(app("app-token", EVENTS), ReleaseMode.DEBUG, cmp);

        // The manager asks about vendor "adjust" when it is built.
        assertEquals("adjust", cmp.askedVendor);
        // With consent unknown, the SDK is not started and the event is dropped; "i1-tok" never
        // shows up later either.
        handler.trackView(shop("i1"));
        assertNull(Adjust.getConfig());
        assertTrue(Adjust.getTrackedEvents().isEmpty());

        // Granting consent starts Adjust with the token from the resources and sandbox with DEBUG
        // logging in debug mode, and the session handles deep link responses.
        cmp.change(ConsentStatus.GRANTED);
        AdjustConfig config = Adjust.getConfig();
        assertEquals("app-token", config.getAppToken());
        assertEquals(AdjustConfig.ENVIRONMENT_SANDBOX, config.getEnvironment());
        assertEquals(LogLevel.DEBUG, config.getLogLevel());
        assertSame(handler.getSessions().get(0), config.getOnDeeplinkResponseListener());

        handler.trackView(shop("i7"));
        // The disabled "off" event sends nothing, while the purchase uses "buy01" because
        // purchases are enabled by default.
        handler.trackView(new CustomEvent("off"));
        handler.trackPurchase(purchase("buy", 4.99, "EUR"));
        assertEquals(List.of("i7-tok", "buy01"), sentTokens());

        // Revoking consent disables Adjust, and the "i8" event is dropped, so the count stays 2.
        cmp.change(ConsentStatus.NOT_GRANTED);
        assertFalse(Adjust.isEnabled());
        handler.trackView(shop("i8"));
        assertEquals(2, Adjust.getTrackedEvents().size());

        cmp.change(ConsentStatus.GRANTED);
        // Granting again re-enables Adjust with the same config object instead of starting a new
        // one.
        assertSame(config, Adjust.getConfig());
        handler.trackView(shop("i9"));
        assertEquals(List.of("i7-tok", "buy01", "i9-tok"), sentTokens());

        // Incoming URIs are passed on to Adjust's opened URLs.
        handler.handleUri(Uri.parse("https://app.test/9"));
        assertEquals(List.of(Uri.parse("https://app.test/9")), Adjust.getOpenedUrls());
    }
}
