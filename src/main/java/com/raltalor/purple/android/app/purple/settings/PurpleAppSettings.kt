package com.raltalor.purple.android.app.purple.settings

import android.app.Application
import com.raltalor.purple.android.app.AppSettings

/**
 * The app's settings as the kiosk reads them.
 */
public class PurpleAppSettings(private val application: Application) : AppSettings
