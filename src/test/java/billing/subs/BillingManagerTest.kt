/*
 * Robolectric tests of BillingManager against an in-memory BillingClient. They cover loading the
 * subscription's details, acknowledging purchases, setting the premium status and formatting trial
 * periods. Each test installs its own Store as BillingManager.billingClient, and the @After hook
 * clears PremiumStatus.isPremium, which outlives a single test. Purchases are built from JSON; the
 * one with the pending token carries purchase state 4.
 */
package billing.subs

import android.app.Activity
import android.os.Looper
import android.support.v4.media.session.PremiumStatus
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    /** A store that sells one subscription and reports the given purchases. */
    private class Store(val sku: SkuDetails?, val purchases: List<Purchase>) : BillingClient() {
        val acknowledged = mutableListOf<String>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(ok, listOfNotNull(sku).filter { it.sku in params.skusList })
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, purchases)
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            // Guarded by the list's lock, because the polling test thread also reads the list.
            synchronized(acknowledged) { acknowledged.add(params.purchaseToken) }
            listener.onAcknowledgePurchaseResponse(ok)
        }
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isReady() = true
        override fun isFeatureSupported(feature: String) = ok
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
        override fun queryPurchases(type: String) = throw UnsupportedOperationException()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = Unit
        override fun startConnection(listener: BillingClientStateListener) = Unit
    }

    /**
     * Builds a premium_subscription purchase from JSON with the given token, purchase state and
     * acknowledged flag, plus a fixed signature string.
     */
    private fun purchase(token: String, state: Int, acknowledged: Boolean) = Purchase(
        """{"productId":"premium_subscription","purchaseToken":"$token","purchaseState":$state,"acknowledged":$acknowledged}""",
        "signature"
    )

    /**
     * Idles the main looper every 10 ms until the condition holds or 5 s of wall time pass. On
     * timeout it returns, and the assertions that follow fail instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun forgetPurchase() {
        PremiumStatus.isPremium = null
    }

    @Test
    fun loadsSubscriptionAndAcknowledgesOnlyNewPurchases() {
        val sku = SkuDetails("""{"productId":"premium_subscription","type":"subs","price":"$1.99","price_currency_code":"USD","freeTrialPeriod":"P3D","subscriptionPeriod":"P1M"}""")
        // Of the three purchases, only "new" is in state 0 and not yet acknowledged; "old" is
        // acknowledged already and "pending" has state 4. So "new" is the only token expected to
        // be acknowledged.
        val store = Store(sku, listOf(purchase("new", 0, false), purchase("old", 0, true), purchase("pending", 4, false)))
        BillingManager.billingClient = store
        var updates = 0
        BillingManager.purchaseListener = { updates++ }

        runBlocking { BillingManager.loadSubsDetails() }
        // The updates and the acknowledgement can arrive on the main looper after loadSubsDetails
        // returns, so the test polls for them.
        waitFor { updates == 3 && store.acknowledged.isNotEmpty() }

        assertEquals("premium_subscription", BillingManager.skuDetails?.sku)
        assertEquals(false, BillingManager.resultFlow.value)
        assertEquals(3, updates)
        assertEquals(listOf("new"), store.acknowledged)
        assertEquals(true, PremiumStatus.isPremium)
    }

    @Test
    fun unsoldSubscriptionLeavesNoDetails() {
        // With no SKU on sale and only a pending purchase, the load sets neither the details nor
        // the premium status.
        BillingManager.billingClient = Store(null, listOf(purchase("pending", 4, false)))
        runBlocking { BillingManager.loadSubsDetails() }
        assertNull(BillingManager.skuDetails)
        assertNull(PremiumStatus.isPremium)
    }

    @Test
    fun formatsTrialPeriods() {
        val context = RuntimeEnvironment.getApplication()
        // Trial periods are ISO-8601 durations: P3D reads as "3 days", P1W as "week" with no
        // count, and an empty period gives an empty string.
        assertEquals("3 days", BillingManager.formatTrialPeriod(context, "P3D"))
        assertEquals("week", BillingManager.formatTrialPeriod(context, "P1W"))
        assertEquals("", BillingManager.formatTrialPeriod(context, ""))
    }
}
