package com.raltalor.purple.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens action URLs (deep links) inside the app when one of its own screens handles them.
 */
public class ActionUrlManager {

    private final Context context;

    public ActionUrlManager(Context context) {
        this.context = context;
    }

    /**
     * Returns true when the app opened the URL itself, false when none of its screens takes it.
     */
    public boolean handleActionUrl(String url) {
        // setPackage keeps resolution to this app's own activities, so no other app or browser
        // opens the URL. NEW_TASK is needed because the context can be the Application, not an
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing matches.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
