/*
 * Keeps the kiosk's subscription codes as a JSON set in persistent storage and reports changes to
 * them. Adding sends the normalized codes to the catalog client and saves only those it reports
 * active and not yet stored; removing deletes the matching stored codes. Both do their
 * read-modify-write under a lock on the repository instance and update a stored flag. Afterwards
 * they log one tracking event per changed code and push a change signal to subscribers.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import com.google.gson.Gson
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient
import com.raltalor.purple.android.core.preferences.IssueStateListener
import com.raltalor.purple.android.commons.rx.extensions.emit
import com.raltalor.purple.android.core.KioskSettings
import com.raltalor.purple.android.core.subscriptions.KioskEventBus
import com.raltalor.purple.android.core.subscriptions.SubscriptionCode
import com.raltalor.purple.android.kiosk.purple.ga.tracking.events.SubscriptionCodeAddedEvent
import com.raltalor.purple.android.kiosk.purple.ga.tracking.events.SubscriptionCodeRemovedEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Repository for keeping subscription codes.
 */
class SubscriptionCodesRepository(
    private val graphQLCatalogRepository: CatalogQueryClient,
    private val persistentDataService: IssueStateListener,
    private val trackingService: KioskSettings
) : KioskEventBus {

    companion object {
        private const val KIOSK_SUBSCRIPTION_CODES_KEY =
            "kiosk_subscription_codes_sorted"
    }

    /**
     * GsonProvider is a function that returns a Gson, so it serves directly as the lazy
     * initializer, and the instance is built on the first read or write.
     */
    private val serializer: Gson by lazy(GsonProvider)

    /**
     * A hot stream: only observers subscribed when a change is emitted receive it, and nothing is
     * replayed.
     */
    private val subscriptionCodeChanges = PublishSubject.create<KioskEventBus.SubscriptionCodesChanged>()

    /**
     * Replaces the whole stored value, so callers must pass the complete merged set, not a delta.
     */
    private fun writeSubscriptionCodes(subscriptionCodes: Set<SubscriptionCode>) {
        val stringifiedCodes = serializer.toJson(subscriptionCodes)
        persistentDataService.putString(
            KIOSK_SUBSCRIPTION_CODES_KEY,
            stringifiedCodes
        )
    }

    override fun addSubscriptionCodes(subscriptionCodes: Set<String>): Single<KioskEventBus.AddSubscriptionCodesResult> {
        val cleanSubscriptionCodes = subscriptionCodes.asSequence().map(NormalizeSubscriptionCode).toSet()
        val existingSubscriptionCodes = getSubscriptionCodes().toMutableSet()
        val alreadySavedCodes: List<String> = existingSubscriptionCodes.map { it.code() }
        // When every requested code is already saved, this returns an empty result without
        // fetching, so no event or signal follows.
        return if (alreadySavedCodes.containsAll(subscriptionCodes)) {
            Single.just(KioskEventBus.AddSubscriptionCodesResult())
        } else {
            // The fetch is subscribed on the IO scheduler, and nothing starts until the returned
            // Single is subscribed.
            graphQLCatalogRepository.fetchSubscriptionCodes(cleanSubscriptionCodes)
                .subscribeOn(Schedulers.io())
                .map { result ->
                    val activeCodes = result.items().filter { it.isActive() }.map { it.code() }.toSet()
                    // Inactive codes are reported back to the caller but never saved.
                    val inactiveCodes = result.items().filter { it.isActive().not() }.map { it.code() }.toSet()
                    val added = mutableSetOf<String>()
                    // The saved set is read again under the lock, so a write made by another call
                    // while the fetch ran is kept.
                    synchronized(this) {
                        val existingSubscriptionCodes = getSubscriptionCodes().toMutableSet()
                        val alreadySavedCodes = existingSubscriptionCodes.map { it.code() }
                        // Example: with {A} saved and {A, B} active, added becomes {B} and {A, B}
                        // is stored.
                        activeCodes.forEach { code ->
                            if (!alreadySavedCodes.contains(code)) {
                                existingSubscriptionCodes.add(SubscriptionCode(code))
                                added.add(code)
                            }
                        }
                        if (added.isNotEmpty()) {
                            // This is written only when something was added, so the value here is
                            // always true.
                            trackingService.putBoolean(
                                "HAS_ACTIVE_SUBSCRIPTION_CODE",
                                value = existingSubscriptionCodes.isNotEmpty()
                            )
                            writeSubscriptionCodes(existingSubscriptionCodes)
                        }
                    }
                    // Active codes that were already stored appear in neither set of the result.
                    KioskEventBus.AddSubscriptionCodesResult(added, inactiveCodes)
                }
                .doOnSuccess { result ->
                    if (result.added().isNotEmpty()) {
                        result.added().forEach {
                            trackingService.trackEvent(SubscriptionCodeAddedEvent(it))
                        }
                        subscriptionCodeChanges.emit(KioskEventBus.SubscriptionCodesChanged)
                    }
                }
        }
    }

    override fun getSubscriptionCodes(): Set<SubscriptionCode> {
        // A missing or blank stored value reads as an empty set, and each call parses storage
        // again.
        val serializedCodes = persistentDataService.getString(KIOSK_SUBSCRIPTION_CODES_KEY, null)
        return if (serializedCodes.isNullOrBlank()) setOf() else serializer.fromJson<Set<SubscriptionCode>>(
            serializedCodes,
            SubscriptionCode.TYPE
        )
    }

    override fun getSubscriptionCodeChanges(): Observable<KioskEventBus.SubscriptionCodesChanged> {
        // hide() stops callers from casting back to the subject and emitting on it themselves.
        return subscriptionCodeChanges.hide()
    }

    override fun removeSubscriptionCodes(subscriptionCodes: Set<String>): Single<KioskEventBus.RemoveSubscriptionCodesResult> {
        // The work runs only on subscription, on the subscribing thread, because no scheduler is
        // set here.
        return Single.fromCallable {
            // Example: " abc12 " becomes "ABC12" before it is compared with the stored codes.
            val cleanSubscriptionCodes = subscriptionCodes.asSequence().map(NormalizeCodeForCompare).toSet()
            val removed = mutableSetOf<String>()
            val notInList = mutableSetOf<String>()
            synchronized(this) {
                val existingSubscriptionCodes = getSubscriptionCodes().toMutableSet()
                // Inputs that normalize to the same code are handled once, because
                // cleanSubscriptionCodes is a set.
                cleanSubscriptionCodes.forEach { subscriptionCode ->
                    val foundCode = existingSubscriptionCodes.find { it.code() == subscriptionCode }
                    if (foundCode != null) {
                        existingSubscriptionCodes.remove(foundCode)
                        removed.add(subscriptionCode)
                    } else {
                        // Unknown codes are reported in notInList and leave storage untouched.
                        notInList.add(subscriptionCode)
                    }
                }
                if (removed.isNotEmpty()) {
                    // The flag becomes false once the last saved code is removed.
                    trackingService.putBoolean(
                        "HAS_ACTIVE_SUBSCRIPTION_CODE",
                        value = existingSubscriptionCodes.isNotEmpty()
                    )
                    writeSubscriptionCodes(existingSubscriptionCodes)
                }
            }
            KioskEventBus.RemoveSubscriptionCodesResult(
                removed = removed,
                notInList = notInList
            )
        }.doOnSuccess { result ->
            if (result.removed().isNotEmpty()) {
                // Runs outside the lock: one removal event per code, followed by a single change
                // signal.
                result.removed().forEach { code ->
                    trackingService.trackEvent(SubscriptionCodeRemovedEvent(code))
                }
                subscriptionCodeChanges.emit(KioskEventBus.SubscriptionCodesChanged)
            }
        }
    }
}
