/*
 * Checks that StartupTaskRunner runs tasks in list order and stops at the first one that throws.
 * The next run resumes at that task without repeating earlier ones.
 */
package com.raltalor.purple.android.startup.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class StartupTaskRunnerTest {
    private final List<String> ran = new ArrayList<>();
    private boolean failing = true;

    private BaseStartupTask task(String name, boolean mayFail) {
        return new BaseStartupTask(name) {
            @Override
            public Object performInitialization(Continuation<? super Unit> continuation) {
                ran.add(name);
                // Only tasks built with mayFail throw, and only while failing is true, so b fails
                // on the first run alone.
                if (mayFail && failing) {
                    throw new IllegalStateException(name);
                }
                return Unit.INSTANCE;
            }
        };
    }

    private void run(StartupTaskRunner runner) throws InterruptedException {
        // runBlocking starts a coroutine on this thread, passes its continuation to run, and waits
        // for it to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> runner.run(continuation));
    }

    @Test
    public void runsInOrderStopsAtAFailureAndResumesThere() throws Exception {
        StartupTaskRunner runner = new StartupTaskRunner(List.of(task("a", false), task("b", true), task("c", false)));
        try {
            run(runner);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("b", e.getMessage());
        }
        assertEquals(List.of("a", "b"), ran);
        failing = false;
        run(runner);
        run(runner);
        // The second run repeats b and then runs c; the third adds nothing, so finished tasks are
        // not run again.
        assertEquals(List.of("a", "b", "b", "c"), ran);
    }
}
