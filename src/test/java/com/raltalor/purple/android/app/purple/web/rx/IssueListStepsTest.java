/*
 * Checks the two list steps used as Rx map functions. Each drops issues whose id has already
 * appeared, keeping every id in its first position. Each returns the same list object it received,
 * changed in place.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.raltalor.purple.android.kiosk.purple.model.Issue;
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue;
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

public class IssueListStepsTest {

    @Test
    public void listStepsDropRepeatedIssuesInPlaceKeepingTheOrder() {
        List<Issue> issues = new ArrayList<>(Arrays.asList(new ComingSoonIssue("a", "A"),
                new PurchasableIssue("b", "sku.b"), new ComingSoonIssue("a", "A again"), new ComingSoonIssue("c", "C")));
        // ListPostProcessor2.INSTANCE is applied as the map function of a Single.
        List<? extends Issue> out = Single.<List<? extends Issue>>just(issues).map(ListPostProcessor2.INSTANCE).blockingGet();
        // Same instance, not a copy: the duplicate is removed from the list that was passed in.
        assertSame(issues, out);
        // The second "a" goes; the order a, b, c shows that the id keeps its first position.
        assertEquals(Arrays.asList("a", "b", "c"), ids(out));

        List<Issue> again = new ArrayList<>(Arrays.asList(new ComingSoonIssue("c", "C"), new ComingSoonIssue("c", "C")));
        // INSTANCE is assigned to a variable typed for Issue, which needs the unchecked
        // suppression.
        @SuppressWarnings("unchecked")
        ListPostProcessor<Issue> step = ListPostProcessor.INSTANCE;
        // Two entries with the same id collapse to one.
        assertEquals(Arrays.asList("c"), ids(Single.just(again).map(step).blockingGet()));
    }

    /**
     * Collects the ids in list order, so the assertions check both membership and order.
     */
    private static List<String> ids(List<? extends Issue> issues) {
        List<String> ids = new ArrayList<>();
        for (Issue issue : issues) {
            ids.add(issue.getId());
        }
        return ids;
    }
}
