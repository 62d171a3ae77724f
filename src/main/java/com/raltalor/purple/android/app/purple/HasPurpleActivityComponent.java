package com.raltalor.purple.android.app.purple;

/**
 * An activity that holds the component its fragments and dialogs are injected from.
 */
public interface HasPurpleActivityComponent {

    /**
     * This is read from onAttach of BaseFragment and BaseDialogFragment, so the component must be
     * available by then.
     */
    AppComponent getPurpleActivityComponent();
}
