package com.raltalor.purple.android.ui.presenter;

import java.util.Map;

/**
 * The activity that keeps its fragments' presenters, by id, while it is recreated for a
 * configuration change.
 */
public interface PresenterHost {

    /**
     * Keyed by the ids PresenterHolder saves with fragment state. The map has to outlive
     * configuration changes.
     */
    Map<String, Presenter<?>> getPresenters();

    /** As Activity: true while the activity is destroyed only to be recreated. */
    boolean isChangingConfigurations();
}
