package com.raltalor.purple.android.app.menu;

/**
 * The menu items of the app.
 */
public class MenuItemHolder {
}
