/*
 * Asks the client for owned subscriptions and, on an OK response, launches a separate IO coroutine
 * to process each purchase; other response codes are ignored.
 */
package billing.subs

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BillingManager.queryPurchases() {
    billingClient.queryPurchasesAsync("subs") { pH, purchases ->
        if (pH.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases.forEach { purchase ->
                CoroutineScope(Dispatchers.IO).launch {
                    processPurchase(purchase)
                }
            }
        }
    }
}
