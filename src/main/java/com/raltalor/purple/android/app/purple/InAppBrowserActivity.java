/*
 * Injects itself, then on first creation puts a WebFragment in the content view with the intent's
 * data string as its URL argument.
 */
package com.raltalor.purple.android.app.purple;

import android.os.Bundle;

import com.raltalor.purple.android.app.DeviceIdentification;
import com.raltalor.purple.android.app.purple.web.WebFragment;

/**
 * Shows web pages inside the app: the page whose URL is the data of the starting intent.
 */
public class InAppBrowserActivity extends PurpleBaseActivity {
    DeviceIdentification deviceIdentifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getPurpleActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString(WebFragment.ARG_URL, getIntent().getDataString());
            WebFragment fragment = new WebFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
