package com.raltalor.purple.android.kiosk.purple.purchases

/**
 * Checks the subscriptions of the legacy (non Catalog-API) kiosk; its inputs come with the kiosk graph.
 */
class SubscriptionRepository
