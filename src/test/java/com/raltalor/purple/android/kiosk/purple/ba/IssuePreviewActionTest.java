/*
 * Round-trips IssuePreviewAction, built with a parent action, through a Parcel and checks
 * equality, byte-level identity of a second parcel, and that performing the copy starts
 * KioskIssuePreviewActivity with the issue id and request code 10 through an ActivityLauncher that
 * records its calls.
 */
package com.raltalor.purple.android.kiosk.purple.ba;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.raltalor.purple.android.kiosk.purple.model.Issue;
import com.raltalor.purple.android.kiosk.purple.preview.KioskIssuePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IssuePreviewActionTest {

    private static Parcel parcel(Action action) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(action, 0);
        // Rewinding is needed before reading; otherwise the read starts past the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void actionSurvivesAParcelAndStartsThePreview() {
        IssuePreviewAction action = new IssuePreviewAction(new Issue("i1"), new IssuePreviewAction(new Issue("parent")));
        Parcel parcel = parcel(action);
        IssuePreviewAction copy = parcel.readParcelable(IssuePreviewAction.class.getClassLoader());
        assertEquals(action, copy);
        // equals ignores the parent, so matching bytes on a second write are what show the parent
        // was restored.
        assertArrayEquals(parcel.marshall(), parcel(copy).marshall()); // the parent came back too
        // An action without a parent equals one with a parent when the issue matches; a different
        // issue does not.
        assertEquals(action, new IssuePreviewAction(new Issue("i1")));
        assertNotEquals(action, new IssuePreviewAction(new Issue("i2")));

        List<Object> started = new ArrayList<>();
        copy.perform(new ActivityLauncher() {
            @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
            @Override public void startActivityForResult(Intent intent, int requestCode) { started.add(intent); started.add(requestCode); }
        });
        Intent intent = (Intent) started.get(0);
        assertEquals(KioskIssuePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The intent names the issue i1 and the request code is 10.
        assertEquals(List.of("i1", 10), List.of(intent.getStringExtra(KioskIssuePreviewActivity.EXTRA_ISSUE_ID), started.get(1)));
    }
}
