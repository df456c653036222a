/*
 * Adapts one callback, target, to three listener interfaces: status check results, status check
 * errors and task success. onStatus stores the returned URL in StatusStore and reports the inverse
 * of the status flag. onError logs an analytics event and reports false. onSuccess picks a
 * forwarding path by kind.
 */
package app.dispatch

import common.Analytics
import check.ErrorListener
import check.StatusListener
import status.StatusStore

import android.util.Base64

import com.mileria.hogarlain.net.model.AppStatus
import com.chartboost.sdk.impl.w1_2
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.S0_2

class ResultDispatcher(val kind: Int, val target: (Any?) -> Unit) : StatusListener, ErrorListener, OnSuccessListener<Any?> {
    // Logs the failed status check together with the check URL
    override fun onError() {
        val callback = target
        val url =
            "${String(Base64.decode("z9MWZodHRwczovL21vcmUtYXBwcy5ydS9jaGVjay5waHA_YnVuZGxlPQ".drop(2), 8), Charsets.UTF_8).drop(2)}${"minesoft.tnt"}"
        val bundle = com.ironsource.adapters.ironsource.a_2.c("url", url)
        Analytics.firebaseAnalytics.logEvent("load_check_error", bundle)
        callback.invoke(false)
    }

    override fun onStatus(result: Any?) {
        val appStatus = result as AppStatus?
        val callback = target
        if (appStatus != null) {
            StatusStore.url = appStatus.url
            // The callback gets true when status is false and false when it is true. A null result
            // also gives false.
            callback.invoke(appStatus.status.not())
        } else {
            callback.invoke(
                false
            )
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> w1_2.a(target, result)
            1 -> target.invoke(result)
            else -> S0_2.a(target, result)
        }
    }
}
