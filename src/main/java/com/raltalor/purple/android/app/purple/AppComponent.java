package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;

/**
 * The activity-scoped component that injects the app's activities, fragments and dialogs.
 */
public interface AppComponent {

    void inject(UpdateDialogFragment updateDialogFragment);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsFragment settingsFragment);
}
