package com.raltalor.purple.android.core;

import androidx.fragment.app.DialogFragment;

/**
 * An activity that is told about dialog button clicks. Button id 1 is "retry".
 */
public interface DialogHost {

    /**
     * The dialog itself is passed along, so a host can tell its dialogs apart.
     */
    void onDialogButtonClicked(DialogFragment dialog, int buttonId);
}
