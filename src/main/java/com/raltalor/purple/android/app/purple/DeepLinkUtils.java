package com.raltalor.purple.android.app.purple;

import android.net.Uri;

/**
 * Static helpers only; not instantiable.
 */
public final class DeepLinkUtils {

    private DeepLinkUtils(){}

    /**
     * Replaces the scheme of a deep link with "purple" unless it already uses a known scheme.
     */
    public static Uri replaceCustomDeepLinkSchema(Uri uri){

        // A null scheme skips the switch, which would otherwise throw on a null string, and falls
        // through to rewriting.
        if(uri.getScheme() != null) {
            switch(uri.getScheme()){
                case "purple":
                case "pkitem":
                case "pkapp":
                    return uri;
            }
        }

        // Any other scheme, or none, is replaced by "purple" while the rest of the URI is kept.
        return uri.buildUpon().scheme("purple").build();
    }
}
