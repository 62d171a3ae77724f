/*
 * RxJava mapping step that runs IssueListUtils.postProcess on an emitted list and emits that same
 * list instance, so downstream sees whatever postProcess left in it.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListPostProcessor<T> implements Function<List<T>, List<T>> {

    public static final ListPostProcessor INSTANCE = new ListPostProcessor();

    private ListPostProcessor() {
        // empty
    }

    @Override
    public List<T> apply(final List<T> t) throws Exception {
        IssueListUtils.postProcess((List) t);
        return t;
    }
}
