/*
 * Shared RxJava error consumer that hands each throwable to IssueListUtils.logError; the private
 * constructor leaves INSTANCE as the only instance.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    public final static ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
        // empty
    }

    @Override
    public void accept(final Throwable throwable) {
        IssueListUtils.logError(throwable);
    }
}
