package com.raltalor.purple.android.app.purple.web.rx;

import com.raltalor.purple.android.kiosk.purple.model.Issue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Steps of the issue-list streams of the web pages.
 */
final class IssueListUtils {

    private static final Logger LOG = LoggerFactory.getLogger(IssueListUtils.class);

    private IssueListUtils() {
    }

    /**
     * Drops, in place, each issue whose id came earlier in the list; the order stays as given.
     */
    static void postProcess(List<Issue> issues) {
        // HashSet.add returns false for an id already seen, so the first issue with each id stays.
        // Ids a, b, a, c leave a, b, c. A null id counts as one id, so only the first such issue
        // is kept.
        Set<String> ids = new HashSet<>();
        for (Iterator<Issue> it = issues.iterator(); it.hasNext(); ) {
            if (!ids.add(it.next().getId())) {
                it.remove();
            }
        }
    }

    static void logError(Throwable throwable) {
        LOG.warn("Issue list stream failed", throwable);
    }

    static void reportError(Throwable throwable) {
        LOG.error("Issue list stream failed", throwable);
    }
}
