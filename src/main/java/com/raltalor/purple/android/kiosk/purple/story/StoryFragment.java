/*
 * Declares the fragment that shows a story. Its ten fields are filled by inject(this) once
 * bindItem has built a story component around the fragment's arguments.
 */
package com.raltalor.purple.android.kiosk.purple.story;

import android.os.Bundle;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.storytellingengine.android.resources.ResourceLoader;

/**
 * Shows a story with the storytelling engine.
 */
public class StoryFragment extends BaseFragment {

    KioskController kioskController;
    KioskComponent2 kioskEnvironment;
    KioskSession kioskService;
    ConnectivityChecker connectivityChecker;
    KioskContext kioskContext;
    Bundle storyParameters;
    ContentManager contentManager;
    ActionUrlManager actionUrlManager;
    ResourceLoader resourceLoader;
    KioskAccountService issueRepository;

    @Override
    protected void bindItem(ActivityComponent component) {
        // A new StoryModule wraps the Bundle that requireArguments() returns; requireArguments
        // throws IllegalStateException when the fragment has no arguments. The module keeps that
        // Bundle itself, not a copy, so its provideStoryParameters hands back this same object.
        component.storyComponentBuilder().storyModule(new StoryModule(requireArguments())).build().inject(this);
    }
}
