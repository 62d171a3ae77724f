/*
 * Static setters that fill a PageFragment's three dependency fields. Each method assigns one field
 * directly, which works because the fields are package-private and share this package. None checks
 * for null, and a second call replaces the earlier value.
 */
package com.raltalor.purple.android.app.purple.page;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class PageFragment_MembersInjector {
    public static void injectKioskContext(PageFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectActionUrlManager(PageFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    public static void injectMetadataManager(PageFragment instance, MetadataManager metadataManager) {
        instance.metadataManager = metadataManager;
    }
}
