/*
 * Queries details for the single subscription SKU on the IO dispatcher and keeps the first result
 * in BillingManager.skuDetails. It then publishes to resultFlow whether that price is in RUB,
 * logging an analytics event when it is. Finally it starts queryPurchases, which returns at once
 * while its results are handled in a callback.
 */
package billing.subs

import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.SkuDetailsParams
import common.Analytics
import common.Skus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillingManager.loadSubsDetails() {
    val skuList = ArrayList(listOf(Skus.subscription))

    val queryParams = SkuDetailsParams.newBuilder()
        .setSkusList(skuList)
        .setType("subs")

    val result = withContext(Dispatchers.IO) { querySkuDetails(queryParams) }
    val skuDetails = result.skuDetailsList
    Log.e("skiDetails", skuDetails.toString())
    // A null or empty list clears skuDetails, and the let block below then leaves resultFlow
    // unchanged.
    BillingManager.skuDetails = if (!skuDetails.isNullOrEmpty()) skuDetails[0] else null
    BillingManager.skuDetails?.let { sku ->
        if (sku.priceCurrencyCode == "RUB") {
            val bundle = Bundle()
            bundle.putString("price_currency", BillingManager.skuDetails?.priceCurrencyCode)
            Analytics.firebaseAnalytics.logEvent("billing_in_rub_or_null_details", bundle)
            BillingManager.resultFlow.value = true
        } else {
            BillingManager.resultFlow.value = false
        }
    }

    val subscriptionSkuList = ArrayList(listOf(Skus.subscription))
    val params = ArrayList(subscriptionSkuList)


        withContext(Dispatchers.IO) {
            queryPurchases()
        }
}
