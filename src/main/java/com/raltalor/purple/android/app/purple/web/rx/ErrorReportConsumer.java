/*
 * Shared RxJava error consumer that passes each throwable to IssueListUtils.reportError;
 * construction is private, so callers use INSTANCE.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import io.reactivex.functions.Consumer;

public final class ErrorReportConsumer implements Consumer<Throwable> {

    public final static ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    private ErrorReportConsumer() {
        // empty
    }

    @Override
    public void accept(final Throwable throwable) {
        IssueListUtils.reportError(throwable);
    }
}
