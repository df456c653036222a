/*
 * Sets up billing for the manager. It builds the client with a purchase listener, then connects,
 * and loads the subscription details only after a successful setup.
 */
package billing.subs

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds the billing client; once it is connected the subscription details and purchases are loaded.
 */
fun BillingManager.startConnection(context: Context, scope: CoroutineScope) {
    // Every call replaces the manager's client.
    billingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null list is skipped, and a failed result drops its purchases; each purchase
                // is processed in its own IO coroutine.
                purchases?.forEach { purchase -> scope.launch(Dispatchers.IO) { processPurchase(purchase) } }
            }
        }
        .enablePendingPurchases()
        .build()
    billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                scope.launch { loadSubsDetails() }
            }
        }

        // A dropped connection is not retried here.
        override fun onBillingServiceDisconnected() {}
    })
}
