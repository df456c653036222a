/*
 * Builds the acknowledgement parameters and suspends on the billing library's acknowledgePurchase
 * extension, using BillingManager's client.
 */
package billing.subs

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

suspend fun BillingManager.acknowledgePurchase(ackPurchaseParams: AcknowledgePurchaseParams.Builder) =
    billingClient.acknowledgePurchase(ackPurchaseParams.build())
