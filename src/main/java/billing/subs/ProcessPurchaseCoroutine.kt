/*
 * Forwards a purchase to handlePurchase; a null purchase throws NullPointerException.
 */
package billing.subs

import com.android.billingclient.api.Purchase

suspend fun BillingManager.processPurchase(purchase: Purchase?) {
    handlePurchase(purchase!!)
}
