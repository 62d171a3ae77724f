// Stand-in for the Adjust Android SDK 4.x log levels (com.adjust.sdk.LogLevel), the two the app uses.
package com.adjust.sdk;

public enum LogLevel {
    DEBUG, WARN
}
