package com.raltalor.purple.android.kiosk.purple.service;

/**
 * The search server's API.
 */
public interface SearchAPI {
}
