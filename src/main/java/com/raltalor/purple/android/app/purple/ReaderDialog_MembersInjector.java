/*
 * Sets ReaderDialog's package-private appMenuManager field directly, which works only because both
 * classes share this package.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.menu.AppMenuManager;

public final class ReaderDialog_MembersInjector {
    public static void injectAppMenuManager(ReaderDialog instance, AppMenuManager appMenuManager) {
        instance.appMenuManager = appMenuManager;
    }
}
