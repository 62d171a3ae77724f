/*
 * Inflates the shared app menu and opens the settings screen when its settings item is picked,
 * passing every other item up to the parent activity.
 */
package com.raltalor.purple.android.app.purple;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.raltalor.purple.android.app.AppEnvironment;
import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.notification.NotificationHandler;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;

/**
 * Base of the app's activities that show the app menu.
 */
public abstract class BaseMenuActivity extends PurpleBaseActivity {
    AppMenuManager appMenuManager;
    NotificationHandler notificationHandler;
    AppEnvironment appStateHandler;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            // True marks the selection as handled, so the superclass never sees the settings item.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
