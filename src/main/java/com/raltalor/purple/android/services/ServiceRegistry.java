package com.raltalor.purple.android.services;

/**
 * The services the kiosk's issue screen uses.
 */
public class ServiceRegistry {
}
