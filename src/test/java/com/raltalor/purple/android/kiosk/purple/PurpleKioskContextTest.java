/*
 * Builds PurpleKioskContext from the app's parts, initializes it and records what its
 * initialization listeners report. The tests check which billing, purchases and preference classes
 * are chosen in catalog mode and legacy mode, that the package-visible fields are injected, and
 * that the catalog list shows issues through a host whose component comes from the same graph. A
 * failing billing service setting is checked to reach listeners as an error.
 */
package com.raltalor.purple.android.kiosk.purple;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.kiosk.KioskSession;
import com.raltalor.purple.android.app.purple.metadata.ApplicationMetadataSource;
import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.kiosk.purple.billing.StandInBillingRepository;
import com.raltalor.purple.android.kiosk.purple.purchases.CatalogPurchasesManager;
import com.raltalor.purple.android.kiosk.purple.purchases.KioskPurchasesManager;
import com.raltalor.purple.android.kiosk.purple.purchases.SubscriptionCodesRepository;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.stubs.CatalogStandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurpleKioskContextTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> outcomes = new ArrayList<>();

    /** A kiosk host that builds its component from the kiosk graph, as the kiosk activities do. */
    public static class GraphHost extends AppCompatActivity implements HasKioskActivityComponent {
        /**
         * Static because Robolectric creates the activity itself; each test sets it before
         * building GraphHost.
         */
        static KioskComponentHolder holder;
        private ActivityComponent component;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The component is built before super.onCreate so fragments attached during it can
            // already ask for it.
            component = holder.getKioskSubcomponent().activityComponentBuilder().activity(this)
                    .activityModule(new ActivityModule(this)).build();
            super.onCreate(savedInstanceState);
        }

        @Override
        public ActivityComponent getKioskActivityComponent() {
            return component;
        }
    }

    /** The application with one resource value replaced. */
    private Application with(int id, Object value) {
        // Returns an Application on top of the real one whose Resources answer the given id with
        // the given value and every other id normally.
        return new Application() {
            {
                // An instance initializer attaches the real app as base context, so all other
                // calls go to it.
                attachBaseContext(app);
            }

            @Override
            public Resources getResources() {
                Resources res = super.getResources();
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public String getString(int i) {
                        // The value must be a String for a string resource and a Boolean for a
                        // boolean one, or the cast fails.
                        return i == id ? (String) value : super.getString(i);
                    }

                    @Override
                    public boolean getBoolean(int i) {
                        return i == id ? (Boolean) value : super.getBoolean(i);
                    }
                };
            }
        };
    }

    /** Builds the kiosk context from the app's parts, then starts it as the kiosk startup task does. */
    private PurpleKioskContext start(Application application) {
        // The config reads the real app; only the session is given the passed application with its
        // replaced value.
        AppConfig config = new AppConfig(app);
        // Setting writes and tracking are dropped.
        KioskSettings settings = new KioskSettings() {
            @Override public void putBoolean(String key, boolean value) { }
            @Override public void trackEvent(CustomEvent event) { }
        };
        PurpleKioskContext context = new PurpleKioskContext(new KioskSession(application, config),
                ContentManager.getInstance(app), settings, null, new ActionUrlManager(app), null, new AppSettings() { },
                null, null, null, null, null, new MetadataManager(new ApplicationMetadataSource()), null, null, null,
                config, null, null, null, null);
        context.initialize();
        // Registered after initialize, yet the tests show it still receives the outcome, so a late
        // listener gets the stored result.
        context.registerInitializationListener(new KioskContext.KioskListener() {
            @Override public void onComplete() { outcomes.add("complete"); }
            @Override public void onError(Exception e) { outcomes.add(e.getMessage()); }
        });
        return context;
    }

    private static void assertInjected(PurpleKioskContext context) throws IllegalAccessException {
        for (Field field : PurpleKioskContext.class.getDeclaredFields()) {
            // A field is checked only when it is none of final, private or static, i.e. the fields
            // filled by injection.
            if ((field.getModifiers() & (Modifier.FINAL | Modifier.PRIVATE | Modifier.STATIC)) == 0) {
                assertNotNull(field.getName(), field.get(context));
            }
        }
    }

    @Test
    public void catalogModeBuildsTheGraphAndTheKioskListShowsTheCatalog() throws Exception {
        PurpleKioskContext context = start(app);
        assertEquals(List.of("complete"), outcomes);
        assertInjected(context);
        assertEquals(StandInBillingRepository.class, context.billingRepository.getClass());
        assertEquals(CatalogPurchasesManager.class, context.purchasesManager.getClass());
        assertEquals(SubscriptionCodesRepository.class, context.eventBus.getClass());
        assertEquals(KioskController.class, context.getKioskPreferences().getClass());
        // Kiosk mode starts disabled.
        assertFalse(context.kioskMode().isEnabled());

        // Hands this context to GraphHost so its component is built from this graph.
        GraphHost.holder = context;
        try (CatalogStandInServer server = CatalogStandInServer.start(app.getString(R.string.catalog_base_url))) {
            server.putIssue("i1", "Spring");
            server.putIssue("i2", "Summer");
            PurpleKioskFragment fragment = new PurpleKioskFragment();
            Robolectric.buildActivity(GraphHost.class).setup().get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            // Polls up to two seconds for the first catalog request, then pauses and drains the
            // main looper as the list fills.
            for (int i = 0; i < 100 && server.requestCount() == 0; i++) Thread.sleep(20);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(context, fragment.kioskContext);
            RecyclerView list = fragment.requireView().findViewById(R.id.kiosk_issue_list);
            List<String> titles = new ArrayList<>();
            // Starts at 1 because position 0 is the spacer row.
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                KioskIssueInfoView row = (KioskIssueInfoView) list.findViewHolderForAdapterPosition(i).itemView;
                // Rows not injected with this context are tagged so the failure shows which title
                // lacked it.
                titles.add(((TextView) row).getText() + (row.kioskContext == context ? "" : " not injected"));
            }
            assertEquals(List.of("Spring", "Summer"), titles);
        }
    }

    @Test
    public void legacyModeUsesTheKioskPurchasesManagerAndTheLegacyController() throws Exception {
        // With the catalog API off the context picks the legacy classes.
        PurpleKioskContext context = start(with(R.bool.catalog_api_enabled, false));
        assertEquals(List.of("complete"), outcomes);
        assertInjected(context);
        assertEquals(KioskPurchasesManager.class, context.purchasesManager.getClass());
        // In legacy mode one object serves as both purchases manager and event bus.
        assertSame(context.purchasesManager, context.eventBus);
        assertEquals(LegacyKioskController.class, context.getKioskPreferences().getClass());
    }

    @Test
    public void aBadBillingServiceIsReportedAsTheError() {
        // A billing service class that cannot be loaded makes initialization fail with that
        // message.
        PurpleKioskContext context = start(with(R.string.billing_service, "com.example.NoSuchBilling"));
        // Registered after the failure, this listener is called once straight away.
        context.registerInitializationListener(new KioskContext.KioskListener() {
            @Override public void onComplete() { outcomes.add("again"); }
            @Override public void onError(Exception e) { outcomes.add("again"); }
        });
        assertEquals(List.of("Could not load billing strategy", "again"), outcomes);
        assertNull(context.billingRepository);
    }
}
