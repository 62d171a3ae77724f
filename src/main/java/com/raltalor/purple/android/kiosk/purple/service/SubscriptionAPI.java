package com.raltalor.purple.android.kiosk.purple.service;

/**
 * The subscription server's API.
 */
public interface SubscriptionAPI {
}
