/*
 * Activity for app information whose package-private presenterManager field is assigned from
 * outside by AppInfoActivity_MembersInjector in the same package.
 */
package com.raltalor.purple.android.app.purple.about;

import com.raltalor.purple.android.app.purple.PurpleBaseActivity;
import com.raltalor.purple.android.presenter.PresenterManager;

/**
 * Shows information about the app.
 */
public class AppInfoActivity extends PurpleBaseActivity {
    PresenterManager presenterManager;
}
