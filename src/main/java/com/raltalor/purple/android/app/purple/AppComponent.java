package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;

/**
 * The activity-scoped component that injects the app's activities, fragments and dialogs.
 */
public interface AppComponent {

    void inject(UpdateDialogFragment updateDialogFragment);
}
