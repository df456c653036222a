// Stand-in for the billing library's alternative-billing proxy activity (newer than the served billing 4.0.0).
package com.android.billingclient.api

import android.app.Activity
import android.content.Intent
import android.os.ResultReceiver

open class ProxyBillingActivityV2 : Activity() {
    @JvmField var d: ResultReceiver? = null

    companion object {
        /** The billing response code the result carries; 6 (error) when it carries none. */
        @JvmStatic
        fun responseCode(data: Intent?): Int = data?.extras?.getInt("RESPONSE_CODE", 6) ?: 6
    }
}
