package com.raltalor.purple.android.commons.network;

import java.util.Locale;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The device locale, as language_COUNTRY (for example {@code de_DE}). */
    public static String getCurrentLocale() {
        // Without a country this is only the language, for example "en". A script adds more, for
        // example "sr_RS_#Latn".
        return Locale.getDefault().toString();
    }
}
