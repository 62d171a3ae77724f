/*
 * A factory lambda that builds a default Gson instance each time it is invoked.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import com.google.gson.GsonBuilder

internal val GsonProvider = {
    GsonBuilder().create()
}
