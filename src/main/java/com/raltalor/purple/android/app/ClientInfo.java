package com.raltalor.purple.android.app;

/**
 * Information about this client of the servers.
 */
public class ClientInfo {
}
