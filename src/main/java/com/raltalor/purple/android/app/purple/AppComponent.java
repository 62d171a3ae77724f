/*
 * Declares how the app's activities, fragments, dialogs and preferences receive their
 * dependencies: each inject overload fills the injectable members of one target type. It also
 * hands out builders for the kiosk and presenter activity components. The nested Builder takes the
 * Activity that the component's bindings receive, then builds the component.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Activity;

import com.raltalor.purple.android.app.purple.about.AppInfoActivity;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksDialog;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksFragment;
import com.raltalor.purple.android.app.purple.bookmarks.BookmarksPageDialog;
import com.raltalor.purple.android.app.purple.menu.AppMenuFragment;
import com.raltalor.purple.android.app.purple.page.PageFragment;
import com.raltalor.purple.android.app.purple.settings.DeleteContentPreference;
import com.raltalor.purple.android.app.purple.settings.FeatureDialog;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupIssueCountPreference;
import com.raltalor.purple.android.app.purple.settings.IssueCleanupPreference;
import com.raltalor.purple.android.app.purple.settings.MoveContentPreference;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsDialog;
import com.raltalor.purple.android.app.purple.settings.SettingsFooterDialog;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment;
import com.raltalor.purple.android.app.purple.settings.SettingsListDialog;
import com.raltalor.purple.android.app.purple.settings.StoragePreference;
import com.raltalor.purple.android.app.purple.settings.TrackingPreference;
import com.raltalor.purple.android.app.purple.splash.SplashActivity;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;
import com.raltalor.purple.android.app.purple.web.WebFragment;
import com.raltalor.purple.android.cmp.ConsentDialog;

/**
 * The activity-scoped component that injects the app's activities, fragments and dialogs.
 */
public interface AppComponent {

    /**
     * The overload is chosen at compile time by the argument's declared type. A target typed as a
     * subclass of a listed class gets only the listed class's members filled, and a type not
     * listed here does not compile.
     */
    void inject(UpdateDialogFragment updateDialogFragment);

    void inject(SettingsActivity settingsActivity);

    void inject(SettingsFragment settingsFragment);

    void inject(StoragePreference target);

    void inject(DeleteContentPreference target);

    void inject(ReaderDialog target);

    void inject(PageFragment target);

    void inject(AppInfoActivity target);

    void inject(IssueCleanupIssueCountPreference target);

    void inject(MoveContentPreference target);

    void inject(SettingsListDialog target);

    void inject(WebFragment target);

    void inject(AppMenuFragment target);

    void inject(FeatureDialog target);

    void inject(BookmarksFragment target);

    void inject(BookmarksDialog target);

    void inject(TrackingPreference target);

    void inject(IssueCleanupPreference target);

    void inject(SettingsFooterDialog target);

    void inject(RoutingActivity target);

    void inject(InAppBrowserActivity target);

    void inject(ConsentDialog target);

    void inject(BookmarksPageDialog target);

    void inject(SplashActivity target);

    void inject(SettingsDialog target);

    /**
     * Returns a builder for the kiosk activity component; the caller completes it and calls build.
     */
    KioskActivityComponent.Builder createKioskBuilder();

    /**
     * Same as above for the presenter activity component.
     */
    PresenterActivityComponent.Builder createPresenterBuilder();

    interface Builder {
        /**
         * Supplies the Activity that this component's bindings receive.
         */
        Builder activity(Activity activity);

        AppComponent build();
    }
}
