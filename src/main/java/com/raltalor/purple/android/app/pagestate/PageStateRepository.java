/*
 * Declares storage for PageState records in several call styles: RxJava Flowable streams and
 * Single one-shot loads, plain blocking calls, and Kotlin suspend functions. Java sees each
 * suspend function as a method taking a Continuation and returning Object, which is either the
 * result or the coroutine-suspended marker. It covers observing, loading, checking, saving and
 * clearing pages by issue and version, storing cover bitmaps, and a blocking release.
 */
package com.raltalor.purple.android.app.pagestate;

import android.graphics.Bitmap;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PageStateRepository {
    PageState getCurrent();

    Flowable<List<PageState>> observePages(String issueId, int version);

    Single<List<PageState>> loadPages(String id);

    Flowable<List<PageState>> observeAllPages();

    boolean containsPage(String issueId, int version);

    Object getAllPages(Continuation<? super List<? extends PageState>> continuation);

    boolean isSaved(PageState state);

    Object hasPageFor(String issueId, Continuation<? super Boolean> continuation);

    Object clearIssue(String issueId, Continuation<? super Unit> continuation);

    Object savePage(PageState pageState, Continuation<? super PageState> continuation);

    void release() throws InterruptedException;

    Object saveCover(PageState pageState, Bitmap bitmap, Continuation<? super PageState> continuation);

    PageState updateCover(PageState pageState, Bitmap bitmap);
}
