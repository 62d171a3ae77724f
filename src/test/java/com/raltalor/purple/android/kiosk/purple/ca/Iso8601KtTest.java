/*
 * Checks that Iso8601Kt.parseAsIso8601 turns ISO-8601 date-times carrying an offset into Dates and
 * throws on a bare date.
 */
package com.raltalor.purple.android.kiosk.purple.ca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.threeten.bp.format.DateTimeParseException;

import java.util.Date;

public class Iso8601KtTest {

    @Test
    public void parsesIsoTimesWithAnOffset() {
        assertEquals(new Date(1622542530000L), Iso8601Kt.parseAsIso8601("2021-06-01T10:15:30Z"));
        // 12:15:30.250+02:00 is 10:15:30.250Z, so this is 250 ms after the first instant.
        assertEquals(new Date(1622542530250L), Iso8601Kt.parseAsIso8601("2021-06-01T12:15:30.250+02:00"));
        assertThrows(DateTimeParseException.class, () -> Iso8601Kt.parseAsIso8601("2021-06-01"));
    }
}
