package common

/**
 * Product ids sold in the store.
 */
object Skus {
    /**
     * Must equal the product id in the store. Changing it breaks lookups of the existing
     * subscription.
     */
    const val subscription = "premium_subscription"
}
