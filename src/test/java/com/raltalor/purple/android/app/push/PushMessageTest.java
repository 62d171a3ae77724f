/*
 * Checks that PushMessage and its Notification compare by value. Messages with equal fields are
 * equal, a different sender makes them differ, and a missing notification differs from a present
 * one.
 */
package com.raltalor.purple.android.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Map;

public class PushMessageTest {

    @Test
    public void messagesAreValuesWithOptionalNotification() {
        PushMessage.Notification note = new PushMessage.Notification("New issue", "Issue 7 is out");
        PushMessage message = new PushMessage("sender-1", Map.of("issueId", "7"), note);
        assertEquals(message, new PushMessage("sender-1", Map.of("issueId", "7"),
                new PushMessage.Notification("New issue", "Issue 7 is out")));
        assertNotEquals(message, new PushMessage("sender-2", Map.of("issueId", "7"), note));

        // A null sender is accepted on both sides; only the null versus present notification sets
        // them apart.
        assertNotEquals(new PushMessage(null, Map.of("issueId", "8"), null), new PushMessage(null, Map.of("issueId", "8"), note));
    }
}
