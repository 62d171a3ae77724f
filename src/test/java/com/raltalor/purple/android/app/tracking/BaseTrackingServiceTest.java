/*
 * Robolectric tests of the Adjust session that TrackingManagerTest's helpers build in release mode
 * with consent already granted. Adjust's recorded config and tracked events are cleared by
 * Adjust.reset before each test and read to see what was sent. The tests cover template rendering,
 * notice loading, the rules for purchase revenue, and deep link handling.
 */
package com.raltalor.purple.android.app.tracking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.AdjustConfig;
import com.google.gson.Gson;
import com.raltalor.purple.android.app.config.ReleaseMode;
import com.raltalor.purple.android.app.consent.ConsentStatus;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.tracking.adjust.AdjustTrackingService;
import com.raltalor.purple.android.app.tracking.custom.CustomEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BaseTrackingServiceTest {

    private AdjustTrackingService session;

    @Before
    public void grantConsentInReleaseMode() {
        // Clears the config and events from earlier tests before the manager starts the SDK.
        Adjust.reset();
        TrackingManagerTest.FakeCmp cmp = new TrackingManagerTest.FakeCmp();
        // Consent is granted before the manager is built, so the session starts the SDK during
        // construction.
        cmp.status = ConsentStatus.GRANTED;
        Application app = TrackingManagerTest.app("app-token", TrackingManagerTest.EVENTS);
        // The first session is the Adjust one, hence the cast.
        session = (AdjustTrackingService) TrackingManagerTest.manager(app, ReleaseMode.RELEASE, cmp).getSessions().get(0);
    }

    /**
     * Builds an EventConfig holding only a token_android template. The template is placed in the
     * JSON text as is, so it must not contain a quote or a backslash.
     */
    private static EventConfig token(String template) {
        return new Gson().fromJson("{\"templates\": {\"token_android\": \"" + template + "\"}}", EventConfig.class);
    }

    @Test
    public void releaseModeStartsProductionWithWarnLogs() {
        // Release mode starts production with WARN logging, whereas debug mode starts sandbox with
        // DEBUG logging.
        assertEquals(AdjustConfig.ENVIRONMENT_PRODUCTION, Adjust.getConfig().getEnvironment());
        assertEquals(LogLevel.WARN, Adjust.getConfig().getLogLevel());
    }

    @Test
    public void missingTemplateKeysRenderEmpty() {
        // "{{ISSUE}}" takes "i7" from the lower-case key "issue", and "{{MISSING}}" renders empty,
        // giving "i7--x".
        assertEquals("i7--x", session.renderTemplate("{{ISSUE}}-{{MISSING}}-x", Map.of("issue", "i7")));
        // The event has no issue parameter, so its token renders empty and nothing is tracked.
        session.configureView(new CustomEvent("shop"),
                token("{{ISSUE}}"));
        assertTrue(Adjust.getTrackedEvents().isEmpty());
    }

    @Test
    public void noticesOfABadResourceAreEmpty() {
        assertEquals("Adjust Android SDK", session.getTrackers().iterator().next().getName());
        // Neither the events resource nor resource id 0, which Android never assigns, yields any
        // notices, and neither case throws.
        assertTrue(session.loadNotices(RuntimeEnvironment.getApplication().getResources(), R.raw.adjust_events).isEmpty());
        assertTrue(session.loadNotices(RuntimeEnvironment.getApplication().getResources(), 0).isEmpty());
    }

    @Test
    public void purchaseNeedsValueAndCurrencyForItsRevenue() {
        EventConfig config = token("buy01");
        // A null value, and then an empty currency, are each enough to stop the event.
        session.configurePurchase(TrackingManagerTest.purchase("buy", null, "EUR"), config);
        session.configurePurchase(TrackingManagerTest.purchase("buy", 2.5, ""), config);
        assertTrue(Adjust.getTrackedEvents().isEmpty());
        // With value and currency both present, the event carries the token, the revenue 2.5 and
        // the currency taken from the label.
        session.configurePurchase(TrackingManagerTest.purchase("buy", 2.5, "USD"), config);
        AdjustEvent sent = Adjust.getTrackedEvents().get(0);
        assertEquals("buy01", sent.getEventToken());
        assertEquals(2.5, sent.getRevenue(), 0.0);
        assertEquals("USD", sent.getCurrency());
    }

    @Test
    public void deepLinksGoToTheAppFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns true while no activity resolves the link.
        assertTrue(session.launchReceivedDeeplink(Uri.parse("https://elsewhere.test/x")));

        // Registers an activity that accepts VIEW intents in the DEFAULT category with the scheme
        // "purple", so the next link resolves.
        ComponentName screen = new ComponentName(app, "com.raltalor.purple.android.LinkActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("purple");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);

        // Returns false once an activity in the app handles the link, after starting it.
        assertFalse(session.launchReceivedDeeplink(Uri.parse("purple://issue/1")));
        assertEquals(Uri.parse("purple://issue/1"), shadowOf(app).getNextStartedActivity().getData());
    }
}
