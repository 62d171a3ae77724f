/*
 * Sets each of StoryFragment's ten injectable fields through its own static method, with a direct
 * assignment and no null check or copy. The calls are independent and may come in any order, and a
 * later call for the same field replaces the earlier value.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import android.os.Bundle;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

public final class StoryFragmentInjector {

    public static void injectKioskController(StoryFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    /**
     * Takes a KioskComponent2; the method name follows the field kioskEnvironment.
     */
    public static void injectKioskEnvironment(StoryFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectKioskService(StoryFragment instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectConnectivityChecker(StoryFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskContext(StoryFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    /**
     * Stores the Bundle reference as given, so the fragment and any other holder of this Bundle
     * see the same object and any later changes to it.
     */
    public static void injectStoryParameters(StoryFragment instance, Bundle storyParameters) {
        instance.storyParameters = storyParameters;
    }

    public static void injectContentManager(StoryFragment instance, ContentManager contentManager) {
        instance.contentManager = contentManager;
    }

    public static void injectActionUrlManager(StoryFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    /**
     * Stores the ResourceLoader as given; StoryModule.provideResourceLoader creates a new one on
     * every call.
     */
    public static void injectResourceLoader(StoryFragment instance, ResourceLoader resourceLoader) {
        instance.resourceLoader = resourceLoader;
    }

    /**
     * The field is named issueRepository but typed KioskAccountService, and the setter follows the
     * field name.
     */
    public static void injectIssueRepository(StoryFragment instance, KioskAccountService issueRepository) {
        instance.issueRepository = issueRepository;
    }
}
