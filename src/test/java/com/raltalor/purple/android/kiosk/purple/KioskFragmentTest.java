/*
 * Drives KioskFragment end to end: a CatalogStandInServer answers the catalog queries, the
 * fragment is attached to a KioskHost, and its RecyclerView is read back row by row. One test
 * covers the one-column and three-column grids and the promo row that forwards touches; the other
 * covers an empty catalog and a failed load that shows KioskErrorDialog. Every check goes through
 * show, which waits for the network round trip, and rows, which idles the main looper before
 * reading layout.
 */
package com.raltalor.purple.android.kiosk.purple;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.stubs.CatalogStandInServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KioskFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same base URL feeds both the query client and the server, so requests reach the local
     * server.
     */
    private final String baseUrl = app.getString(R.string.catalog_base_url);

    /** Shows a kiosk fragment in a new host and waits for the catalog's answer. */
    private KioskFragment show(CatalogStandInServer server) throws InterruptedException {
        KioskFragment fragment = new KioskFragment();
        // The loader is set before the fragment is attached so its first load already uses this
        // client.
        fragment.kioskLoader = new KioskLoader(new CatalogQueryClient(app, HttpUrl.get(baseUrl), new OkHttpClient()));
        // The count is taken first because the server is reused across calls; the wait below looks
        // for a new request, not any request.
        int requests = server.requestCount();
        Robolectric.buildActivity(KioskTestHosts.KioskHost.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Polls up to 100 times 20 ms, about two seconds, for the fragment's request to arrive.
        for (int i = 0; i < 100 && server.requestCount() == requests; i++) Thread.sleep(20);
        // Extra pause for the response to come back on the client's thread before the main looper
        // is drained.
        Thread.sleep(100);
        // Runs the queued main-thread work that puts the loaded issues into the list.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The list after layout; each row as layout, span in the grid and, for issue rows, the shown title. */
    private List<String> rows(KioskFragment fragment) {
        // Idle first so any pending adapter change has been laid out before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(R.id.kiosk_issue_list);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // View types are layout resource ids, so their entry names identify each row; issue
            // rows add their title, other rows their pixel height, e.g. spacer at span 1 with
            // height 8.
            rows.add(app.getResources().getResourceEntryName(list.getAdapter().getItemViewType(i)) + " " + spans.getSpanSize(i)
                    + (row instanceof KioskIssueInfoView ? " " + ((TextView) row).getText() : " " + row.getHeight()));
        }
        return rows;
    }

    @Test
    public void listShowsTheCatalogIssuesInOneAndThreeColumnsWithAndWithoutPromo() throws Exception {
        KioskFragment fragment;
        try (CatalogStandInServer server = CatalogStandInServer.start(baseUrl)) {
            server.putIssue("i1", "Spring");
            server.putIssue("i2", "Summer");
            server.putIssue("i3", "Autumn");
            // Narrow screen: a spacer then one single-span row per issue, in the server's order.
            assertEquals(List.of("view_list_x_spacer 1 8", "view_list_d_issue 1 Spring", "view_list_d_issue 1 Summer",
                    "view_list_d_issue 1 Autumn"), rows(show(server)));
            // At w800dp the grid has three columns; the next fragment is created under this
            // configuration.
            RuntimeEnvironment.setQualifiers("w800dp");
            fragment = show(server);
        }
        // Spacer spans 3, the first issue becomes a teaser spanning 2 and the rest use the
        // all-issues layout at span 1.
        List<String> grid = List.of("view_list_x_spacer 3 8", "view_list_g_issue_teaser 2 Spring",
                "view_list_f_issue_all 1 Summer", "view_list_f_issue_all 1 Autumn");
        assertEquals(grid, rows(fragment));

        RecyclerView list = fragment.requireView().findViewById(R.id.kiosk_issue_list);
        KioskIssueAdapter adapter = (KioskIssueAdapter) list.getAdapter();
        // promo on: a full-width row that hands its touches to the promo behind the list
        List<Integer> touches = new ArrayList<>();
        View promo = new View(app);
        promo.setOnTouchListener((v, event) -> touches.add(event.getAction()));
        // The touch target must be set before the promo row appears, since that row hands its
        // touches to it.
        adapter.setTouchTargetView(promo);
        // A positive height inserts a promo row at position 0 spanning all three columns with that
        // height.
        adapter.setPromoHeight(120);
        List<String> withPromo = new ArrayList<>(grid);
        withPromo.add(0, "view_list_l_promo 3 120");
        assertEquals(withPromo, rows(fragment));
        // The ACTION_DOWN on the promo row is consumed and reaches the target view's listener,
        // which records it.
        assertTrue(list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertEquals(List.of(MotionEvent.ACTION_DOWN), touches);
        // Changing the height updates the existing promo row rather than adding a second one.
        adapter.setPromoHeight(200);
        withPromo.set(0, "view_list_l_promo 3 200");
        assertEquals(withPromo, rows(fragment));
        // Height 0 removes the promo row and the list matches the plain grid again.
        adapter.setPromoHeight(0);
        assertEquals(grid, rows(fragment));

        // Position 1 is the first issue row now that the promo is gone.
        TextView firstIssue = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        // Removing the adapter recycles the attached views; the fragment reports it and the issue
        // view's text is cleared to empty.
        list.setAdapter(null);
        assertTrue(fragment.isViewRecycled());
        assertEquals("", firstIssue.getText().toString());
    }

    @Test
    public void emptyCatalogShowsTheEmptyTextAndAFailedLoadTheErrorDialog() throws Exception {
        KioskFragment fragment;
        try (CatalogStandInServer server = CatalogStandInServer.start(baseUrl)) {
            fragment = show(server);
            // With no issues only the spacer row remains and the empty-state view becomes visible.
            assertEquals(List.of("view_list_x_spacer 1 8"), rows(fragment));
            assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.kiosk_empty).getVisibility());
            // From here every Issues query throws, so the next fragment's load fails.
            server.handle("Issues", variables -> {
                throw new IllegalStateException("catalog down");
            });
            fragment = show(server);
        }
        // The error dialog is added as a child fragment under KioskErrorDialog.TAG.
        AlertDialog alert = (AlertDialog) ((KioskErrorDialog) fragment.getChildFragmentManager().findFragmentByTag(KioskErrorDialog.TAG)).getDialog();
        Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Error|Something went wrong. Please try again.|OK", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                + "|" + ((TextView) alert.findViewById(android.R.id.message)).getText() + "|" + ok.getText());
        // Pressing OK dismisses the dialog and, once the looper runs, removes its fragment.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getChildFragmentManager().findFragmentByTag(KioskErrorDialog.TAG));
    }
}
