/*
 * Packs a numeric task type and two untyped payloads into a Runnable so they can be handed to a
 * dispatcher and run later. run picks a branch by type and casts first and second to what that
 * branch expects. Types 0 to 4 hold their own logic: app-open adapter setup, app-open load
 * failure, integration error handling, adapter initialization results and a date error message.
 * Every other type forwards both payloads to one static method. A payload of the wrong class for
 * its type throws ClassCastException when run.
 */
package com.velvovik.internal.impl

import ads.AdError
import ads.AdType
import android.app.ApplicationExitInfo
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.velvovik.internal.integration.IntegrationError
import com.velvovik.internal.integration.IntegrationHandler
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdapterRunnable
import com.velvovik.mediation.MediationAdapter
import com.velvovik.sdk.base.TaskDispatcher
import com.google.android.material.datepicker.F_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.A7_2
import com.inmobi.media.E0_2
import com.inmobi.media.H5_2
import com.inmobi.media.M5_2
import com.inmobi.media.N4
import com.inmobi.media.N5_2
import com.inmobi.media.N8
import com.inmobi.media.O0_2
import com.inmobi.media.P1_2
import com.inmobi.media.Pa
import com.inmobi.media.Q6_2
import com.inmobi.media.R1_2
import com.inmobi.media.R5_2
import com.inmobi.media.Rc
import com.inmobi.media.Sa
import com.inmobi.media.U9
import com.inmobi.media.V0_2
import com.inmobi.media.V1
import com.inmobi.media.V9
import com.inmobi.media.Xb
import com.inmobi.media.b8
import com.inmobi.media.e8
import com.inmobi.media.f1_2
import com.inmobi.media.h2_2
import com.inmobi.media.k2
import com.inmobi.media.k_2
import com.inmobi.media.l7_2
import com.inmobi.media.m6_2
import com.inmobi.media.m8
import com.inmobi.media.nc
import com.inmobi.media.p1
import com.inmobi.media.q1_2
import com.inmobi.media.rc
import app.integration.SignalsHolder
import state.AppOpenState
import tracking.LoadFailureTracker
import java.util.Date
import org.json.JSONObject

class TaskRunnable(val type: Int,
                   val first: Any?,
                   val second: Any?) : Runnable {

    /**
     * Stores the context as first and the task as second under type 23; branch 23 passes them back
     * in the other order.
     */
    constructor(task: m6_2, context: Context) : this(23, context, task)

    override fun run() {
        when (type) {
            0 -> {
                val context = first as Context
                val manager = second as AppOpenAdManager
                // Saved state is read and applied only while bit 1 of initFlags is clear.
                if ((ServiceLocator.initFlags and 1) != 1) {
                    ServiceLocator.applyState(ServiceLocator.readState(context))
                }
                androidx.appcompat.app.a_2.m0(
                    androidx.appcompat.app.a_2.n0(
                        ServiceLocator.contextService.getContext()),
                    64)
                val adapter = ServiceLocator.adapters.findAdapter("AdMob")
                // With no adapter found, the manager's load fails with error code 6; otherwise the
                // manager is passed to the adapter's initialize as its listener.
                if (adapter != null) {
                    adapter.initialize(manager)
                } else {
                    Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Google Ads adapter not integrated")
                    manager.notifyLoadFailed(AdError(6))
                }
            }
            1 -> {
                // Posted by notifyLoadFailed: it records the failure under the id held in second,
                // clears the loading flag and calls the stored callback with false.
                val holder = first as SignalsHolder
                LoadFailureTracker.onLoadFailed(AdType.AppOpen, holder.second as String)
                AppOpenState.isLoading = false
                (holder.first as Function1<Boolean, *>).invoke(false)
            }
            2 -> (first as IntegrationHandler).handle(second as IntegrationError)
            3 -> {
                val adapter = first as MediationAdapter
                val error = second as String?
                val network = adapter.network
                // A null error means success, so status is reset to 0 and the message is cleared.
                if (error == null) {
                    if (ServiceLocator.debugLogs) {
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$network] Successes")
                    }
                    adapter.status = 0
                    adapter.errorMessage = null
                }
                // isInitialized is checked even after a reported success. An adapter still not
                // initialized gets status 52 and the error or fallback message, and an
                // AdapterRunnable of type 2 is posted 30000 ms later.
                if (!adapter.isInitialized()) {
                    val message = error ?: "Adapter logic error. Override isInitialized is wrong!"
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$network] $message")
                    adapter.status = 52
                    adapter.errorMessage = message
                    TaskDispatcher.postDelayed(30000, AdapterRunnable(2, adapter))
                }
                // Listeners are notified in every case, but pendingInit is cleared only after a
                // success, so a failed initialization keeps it.
                adapter.notifyListeners()
                if (error == null) {
                    adapter.pendingInit = null
                }
            }
            4 -> {
                val dateLayout = first as com.google.android.material.datepicker.g_2
                val error = second as String
                val context = dateLayout.b.context
                // Builds a three-line error text from three string resources: a heading, a message
                // formatted with the error text, and a range text formatted with the date below.
                val errorString = context.getString(2132017641)
                // Non-breaking spaces keep each date on a single line
                val msgString = String.format(
                    context.getString(2132017643),
                    error.replace(' ', '\u00a0'))
                val rangeString = context.getString(2132017642)
                val date = Date(F_2.f().timeInMillis)

                dateLayout.b.error = errorString +
                    "\n" + msgString +
                    "\n" + String.format(
                    rangeString,
                    dateLayout.d.format(date).replace(' ', '\u00a0')
                )
                dateLayout.a()
            }
            // From here on, each type casts its payloads and forwards them unchanged to one static
            // method; the nullable casts accept a null payload.
            5 -> InMobiBanner.a(first as InMobiBanner, second as Function0<Unit>)
            6 -> A7_2.a(first, second as A7_2)
            7 -> E0_2.a(first as Context, second as E0_2)
            8 -> E0_2.a(first as E0_2, second as JSONObject?)
            9 -> E0_2.a(first as E0_2, second as Xb?)
            10 -> H5_2.a(first as H5_2, second as m8)
            11 -> M5_2.a(first as M5_2, second as R1_2)
            12 -> N8.a(first as b8, second as e8)
            13 -> O0_2.a(first as O0_2, second as ApplicationExitInfo)
            14 -> Pa.a(first as Pa, second as Sa)
            15 -> Q6_2.a(first as P1_2, second as Q6_2)
            16 -> R5_2.a(first as Map<String, Any?>?, second as N5_2)
            17 -> V0_2.a(first as Context, second as V0_2)
            18 -> V9.a(first as Function1<Any?, Unit>, second as U9)
            19 -> f1_2.b(first as k_2, second as String)
            20 -> h2_2.a(first as V1, second as N4)
            21 -> k2.a(first as k2, second as ViewGroup?)
            22 -> l7_2.a(first as l7_2, second as Rc)
            // Here first and second are passed in the other order, matching the secondary
            // constructor, which stores the context as first.
            23 -> m6_2.a(second as m6_2, first as Context)
            24 -> nc.a(first as nc, second)
            25 -> q1_2.a(first as q1_2, second as RelativeLayout?)
            26 -> rc.a(first as rc, second as AdMetaInfo)
            27 -> rc.a(first as rc, second as p1?)
            // Any type above 28, and any negative type, falls through to the final branch, which
            // casts second to String.
            28 -> rc.a(first as rc, second as ByteArray)
            else -> rc.a(first as rc, second as String)
        }
    }
}
