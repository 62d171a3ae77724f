/*
 * Defines the kiosk's subscription-code operations: adding and removing codes give their outcome
 * as a Single result class, the saved codes are read synchronously, and changes are announced as a
 * stream. The change event carries no data, so an observer reads the current set again with
 * getSubscriptionCodes.
 */
package com.raltalor.purple.android.core.subscriptions

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Subscription codes of the kiosk: add, list, observe and remove.
 */
interface KioskEventBus {

    fun addSubscriptionCodes(subscriptionCodes: Set<String>): Single<AddSubscriptionCodesResult>

    fun getSubscriptionCodes(): Set<SubscriptionCode>

    fun getSubscriptionCodeChanges(): Observable<SubscriptionCodesChanged>

    fun removeSubscriptionCodes(subscriptionCodes: Set<String>): Single<RemoveSubscriptionCodesResult>

    /**
     * Codes newly saved, and codes the server knows as inactive.
     */
    class AddSubscriptionCodesResult(
        private val added: Set<String> = emptySet(),
        private val inactive: Set<String> = emptySet()
    ) {
        fun added(): Set<String> = added

        fun inactive(): Set<String> = inactive
    }

    /**
     * Unlike the add result, both sets must be given, so a caller cannot leave either one out by
     * default.
     */
    class RemoveSubscriptionCodesResult(
        private val removed: Set<String>,
        private val notInList: Set<String>
    ) {
        fun removed(): Set<String> = removed

        fun notInList(): Set<String> = notInList
    }

    /**
     * A singleton with no fields: each emission only says that the saved codes changed.
     */
    object SubscriptionCodesChanged
}
