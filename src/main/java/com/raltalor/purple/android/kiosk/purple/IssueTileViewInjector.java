/*
 * Static setters, one for each injected field of IssueTileView, each writing its value straight
 * into the field; they must share the package because those fields are package-private. Nothing
 * checks for null, so a null argument leaves the field null.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.core.KioskAnalytics;

public final class IssueTileViewInjector {

    public static void injectActionUrlManager(IssueTileView instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    /**
     * Stores a KioskPresenter in the field named issueDownloadHelper.
     */
    public static void injectIssueDownloadHelper(IssueTileView instance, KioskPresenter issueDownloadHelper) {
        instance.issueDownloadHelper = issueDownloadHelper;
    }

    public static void injectKioskEnvironment(IssueTileView instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectAppHost(IssueTileView instance, AppHost appHost) {
        instance.appHost = appHost;
    }

    public static void injectIssueLauncher(IssueTileView instance, KioskAnalytics issueLauncher) {
        instance.issueLauncher = issueLauncher;
    }
}
