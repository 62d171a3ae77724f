/*
 * RxJava function that runs IssueListUtils.postProcess on an issue list and then emits that same
 * list object, so any changes are made in place.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import com.raltalor.purple.android.kiosk.purple.model.Issue;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListPostProcessor2 implements Function<List<? extends Issue>, List<? extends Issue>> {
    public static final ListPostProcessor2 INSTANCE = new ListPostProcessor2();

    private ListPostProcessor2() {
    }

    @Override
    public final List<? extends Issue> apply(List<? extends Issue> issues) throws Exception {
        // The unchecked cast lets the wildcard-typed list be passed to postProcess; the caller's
        // list is the one modified.
        IssueListUtils.postProcess((List<Issue>) issues);
        return issues;
    }
}
