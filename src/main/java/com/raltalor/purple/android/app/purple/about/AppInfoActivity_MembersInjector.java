/*
 * Static helper that stores the given presenter manager in the activity's field as is, null
 * included, replacing any earlier value.
 */
package com.raltalor.purple.android.app.purple.about;

import com.raltalor.purple.android.presenter.PresenterManager;

public final class AppInfoActivity_MembersInjector {
    public static void injectPresenterManager(AppInfoActivity instance, PresenterManager presenterManager) {
        instance.presenterManager = presenterManager;
    }
}
