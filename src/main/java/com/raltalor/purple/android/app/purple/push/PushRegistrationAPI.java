package com.raltalor.purple.android.app.purple.push;

/**
 * The push registration endpoints of the app's server.
 */
public interface PushRegistrationAPI {
}
