/*
 * Singleton startup step that installs a global ViewPump with a Calligraphy interceptor, so
 * inflated views get custom fonts.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.purple.R
import com.raltalor.purple.android.startup.base.BaseStartupTask
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

object InitializeCalligraphy : BaseStartupTask("InitializeCalligraphy") {

    override suspend fun performInitialization() {
        // Views that set no font through the fontPath attribute fall back to the bundled Roboto
        // Regular asset.
        val config = CalligraphyConfig.Builder()
            .setDefaultFontPath("app_fonts/Roboto-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(config))
                .build()
        )
    }
}
