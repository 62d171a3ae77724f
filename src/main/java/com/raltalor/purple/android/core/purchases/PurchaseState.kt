package com.raltalor.purple.android.core.purchases

/**
 * Purchase states of an issue; several can hold at once.
 */
sealed class PurchaseState {

    object Available : PurchaseState()

    object Purchased : PurchaseState()

    /**
     * Sealed, so a when over PurchaseState must cover these three as well as Available and
     * Purchased.
     */
    sealed class Issue : PurchaseState() {

        /**
         * A different object from the outer Purchased; refer to it as Issue.Purchased.
         */
        object Purchased : Issue()

        object Subscribed : Issue()

        object Purchasable : Issue()
    }
}
