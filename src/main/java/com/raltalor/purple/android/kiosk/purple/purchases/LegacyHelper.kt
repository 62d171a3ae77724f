/*
 * Blocking wrappers that let synchronous callers use the suspending BillingRepository calls. Each
 * one runs its call inside runBlocking, which holds the calling thread until the call finishes.
 * Calling them from the main thread therefore stalls it for the whole billing flow.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import android.app.Activity
import com.github.michaelbull.result.Result
import com.raltalor.purple.android.commons.result.getResultOrThrowException
import com.raltalor.purple.android.kiosk.purple.billing.BillingException
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository
import com.raltalor.purple.android.kiosk.purple.billing.Price
import com.raltalor.purple.android.kiosk.purple.billing.Purchase
import kotlinx.coroutines.runBlocking

fun BillingRepository.purchaseBlocking(activity: Activity, productId: String): Result<Purchase, BillingException> {
    return runBlocking {
        purchaseProduct(activity, productId)
    }
}

fun BillingRepository.subscribeBlocking(activity: Activity, productId: String): Result<Purchase, BillingException> {
    return runBlocking {
        purchaseSubscription(activity, productId)
    }
}

fun BillingRepository.restorePurchasesBlocking(): List<Purchase> {
    return runBlocking {
        queryPurchases()
    }
}

/**
 * Unlike the other wrappers, this one unwraps the result through getResultOrThrowException instead
 * of returning it, and declares BillingException for Java callers.
 */
@Throws(BillingException::class)
fun BillingRepository.getPricesBlocking(productIds: List<String>): Map<String, Price> {
    return runBlocking {
        queryProductDetails(productIds).getResultOrThrowException()
    }
}
