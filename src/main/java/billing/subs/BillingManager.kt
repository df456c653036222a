/*
 * Holds the shared billing client and state, handles purchases, and formats trial periods for
 * display. handlePurchase first runs purchaseListener on the main dispatcher. For a purchased item
 * it then sets PremiumStatus.isPremium and, if the purchase is not yet acknowledged, acknowledges
 * it on the IO dispatcher. billingClient is lateinit, so it must be assigned before any call
 * reaches it. formatTrialPeriod turns a period string such as P3D into a localized plural phrase.
 */
package billing.subs

import android.content.Context
import android.support.v4.media.session.PremiumStatus
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.mileria.hogarlain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

object BillingManager {

    lateinit var billingClient: BillingClient
    var purchaseListener: () -> Unit = {}

    var skuDetails: SkuDetails? = null

    /**
     * Null until loadSubsDetails finds details, then true if the subscription price is in RUB and
     * false otherwise.
     */
    val resultFlow = MutableStateFlow<Boolean?>(null)

    suspend fun handlePurchase(purchase: Purchase) {
        // уведомление слушателя в главном потоке
        withContext(Dispatchers.Main) {
            purchaseListener()
        }
        if (purchase.purchaseState ==
            Purchase.PurchaseState.PURCHASED
        ) {
            PremiumStatus.isPremium = true
            val isAcknowledged = purchase.isAcknowledged

            if (!isAcknowledged) {
                val ackPurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(
                        purchase.purchaseToken
                    )
                withContext(Dispatchers.IO) {
                    acknowledgePurchase(ackPurchaseParams)
                }
            }
        }
    }


    fun formatTrialPeriod(context: Context, trlPeriod: String) = if (trlPeriod.isNotEmpty()) {

        val symb = trlPeriod.last()
        // For "P3D" the middle characters give count 3, and the result is "3 " plus the days
        // plural; a middle such as "1Y2" in "P1Y2M" makes toInt throw NumberFormatException.
        val count = trlPeriod.substring(1, trlPeriod.length-1).toInt()
        var res = ""

        when(symb) {
            'D' -> res = context.resources.getQuantityString(R.plurals.days, count)
            'W' -> res = context.resources.getQuantityString(R.plurals.week, count)
            'M' -> res = context.resources.getQuantityString(R.plurals.monthes, count)
            'Y' -> res = context.resources.getQuantityString(R.plurals.years, count)
        }
        // A count of 1 returns only the plural word, and an unknown unit letter leaves res empty.
        if (count>1) {
            "$count $res"
        } else res
    } else  ""

}
