package com.raltalor.purple.android.kiosk.purple.ca;

import java.util.Date;

/**
 * Parses an ISO8601 time string.
 */
public final class Iso8601Kt {

    /**
     * Parses an ISO8601 time string to a {@link Date} object.
     *
     * @return a Date object parsed from the ISO8601 time string.
     */
    public static final Date parseAsIso8601(final String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // Parses the string to an instant and converts it to epoch milliseconds for Date;
        // malformed input throws.
        return new Date(org.threeten.bp.ZonedDateTime.parse(text).toInstant().toEpochMilli());
    }
}
