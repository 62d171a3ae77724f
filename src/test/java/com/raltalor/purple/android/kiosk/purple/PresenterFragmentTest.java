/*
 * Checks that PresenterFragment ties a presenter to the fragment lifecycle: attach, start and
 * resume on entry, pause, stop and detach on leave, reuse of the same presenter after activity
 * recreation, and destroy only when the host finishes. RecordingPresenter logs each callback in
 * order and tracks the attached view; the host must be a presenter host such as
 * PurpleKioskActivity.
 */
package com.raltalor.purple.android.kiosk.purple;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.raltalor.purple.android.app.purple.TestHosts;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;
import com.raltalor.purple.android.kiosk.purple.KioskTestHosts.KioskHost;
import com.raltalor.purple.android.start.StartApp;
import com.raltalor.purple.android.ui.presenter.Presenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PresenterFragmentTest {

    public static class RecordingPresenter implements Presenter<RecordingFragment> {
        /**
         * Callbacks appended in call order; the test compares the whole list.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Set on attach and cleared on detach, so it shows which fragment currently owns the
         * presenter.
         */
        RecordingFragment view;

        @Override public void attachView(RecordingFragment view) { this.view = view; events.add("attach"); }
        @Override public void detachView() { view = null; events.add("detach"); }
        @Override public void onStart() { events.add("start"); }
        @Override public void onResume() { events.add("resume"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDestroy() { events.add("destroy"); }
    }

    public static class RecordingFragment extends PresenterFragment<RecordingFragment, RecordingPresenter> {
        /**
         * Returns a new presenter on each call, so a presenter that survives recreation is held by
         * the host, not rebuilt here.
         */
        @Override public RecordingPresenter getPresenter() { return new RecordingPresenter(); }
        /**
         * No injection; the fragment needs nothing from the component.
         */
        @Override protected void bindItem(ActivityComponent component) { }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return new View(inflater.getContext()); }
    }

    private static RecordingFragment fragment(FragmentActivity host) {
        return (RecordingFragment) host.getSupportFragmentManager().findFragmentByTag("p");
    }

    private static RecordingFragment add(FragmentActivity host) {
        // commitNow makes the fragment findable by tag p immediately after this call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecordingFragment(), "p").commitNow();
        return fragment(host);
    }

    @BeforeClass
    public static void startServers() throws IOException {
        // Servers start once before all tests with OK and are stopped after the last one.
        StartApp.startServers("OK");
    }

    @AfterClass
    public static void stopServers() {
        StartApp.stopServers();
    }

    @Test
    public void presenterFollowsTheFragmentSurvivesRecreationAndNeedsAPresenterHost() throws Exception {
        // PurpleKioskActivity needs application startup finished before it is built.
        TestHosts.awaitStartup();
        ActivityController<PurpleKioskActivity> controller = Robolectric.buildActivity(PurpleKioskActivity.class).setup();
        RecordingFragment first = add(controller.get());
        RecordingPresenter presenter = first.requirePresenter();
        assertSame(first, presenter.view);
        // After setup the fragment is resumed, so the presenter has been attached, started and
        // resumed once.
        assertEquals(List.of("attach", "start", "resume"), presenter.events);

        // Recreation builds a new fragment instance that receives the same presenter, reattached
        // to the new view.
        controller.recreate();
        RecordingFragment second = fragment(controller.get());
        assertNotSame(first, second);
        assertSame(presenter, second.requirePresenter());
        assertSame(second, presenter.view);

        controller.pause().stop().destroy();
        // The first instance pauses, stops and detaches; the second attaches, starts and resumes;
        // destroy comes only once, when the activity finishes.
        assertEquals(List.of("attach", "start", "resume", "pause", "stop", "detach",
                "attach", "start", "resume", "pause", "stop", "detach", "destroy"), presenter.events);
        // Destroying the host clears its stored presenters.
        assertTrue(controller.get().getPresenters().isEmpty());

        KioskHost otherHost = Robolectric.buildActivity(KioskHost.class).setup().get();
        // KioskHost is not a presenter host, so attaching the fragment there throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> add(otherHost));
    }
}
