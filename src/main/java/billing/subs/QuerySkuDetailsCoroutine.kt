/*
 * Builds the SKU query parameters and suspends on the billing library's querySkuDetails extension,
 * returning its result.
 */
package billing.subs

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

suspend fun BillingManager.querySkuDetails(queryParams: SkuDetailsParams.Builder): SkuDetailsResult =
    billingClient.querySkuDetails(queryParams.build())
