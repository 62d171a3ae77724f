package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler;

/**
 * Base of the app's activities that show the app menu.
 */
public abstract class BaseMenuActivity extends PurpleBaseActivity {
    AppMenuManager appMenuManager;
    NotificationHandler notificationHandler;
    AppEnvironment appStateHandler;
}
