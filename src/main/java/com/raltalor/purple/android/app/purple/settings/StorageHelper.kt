package com.raltalor.purple.android.app.purple.settings

import com.raltalor.purple.android.app.AppSettings

/**
 * Works out where content is stored, from the app's settings.
 */
public class StorageHelper(private val appSettings: AppSettings)
