package android.support.v4.media.session

import billing.subs.BillingManager

/** Whether the user holds the subscription, as the billing result says (null until it answers). */
object PremiumStatus {
    val isPremium: Boolean?
        get() = BillingManager.resultFlow.value
}
