/*
 * A view model that keeps the content manager and kiosk loader it is built with in private fields;
 * its class body adds nothing more.
 */
package com.raltalor.purple.android.app.purple.settings

import androidx.lifecycle.ViewModel
import com.raltalor.purple.android.content.ContentManager
import com.raltalor.purple.android.kiosk.purple.KioskLoader

public class SettingsStateViewModel(
    private val contentManager: ContentManager,
    private val kioskLoader: KioskLoader
) : ViewModel()
