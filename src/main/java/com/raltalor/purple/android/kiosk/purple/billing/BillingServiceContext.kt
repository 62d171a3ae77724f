package com.raltalor.purple.android.kiosk.purple.billing

import android.app.Application
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker

/**
 * What a billing implementation is built with (its only constructor parameter).
 */
class BillingServiceContext(val application: Application, val connectivityChecker: ConnectivityChecker)
