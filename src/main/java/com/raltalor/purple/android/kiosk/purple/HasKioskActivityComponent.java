package com.raltalor.purple.android.kiosk.purple;

/**
 * A kiosk activity that holds the component its fragments, dialogs and views are injected from.
 */
public interface HasKioskActivityComponent {

    /**
     * IssueDetailView casts its Context to this interface, so any other context throws
     * ClassCastException.
     */
    ActivityComponent getKioskActivityComponent();
}
