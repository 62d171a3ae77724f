package com.raltalor.purple.android.app.menu;

/**
 * The app's menu.
 */
public interface AppMenuManager {
}
