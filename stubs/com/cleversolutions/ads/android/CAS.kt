// Stand-in for the mediation SDK's entry point (CAS.buildManager()): builds a manager and reports it to the init listener.
package com.cleversolutions.ads.android

import android.content.Context
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitListener
import com.cleversolutions.ads.InitResult
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.AdManagerImpl

object CAS {
    @JvmStatic
    fun buildManager() = ManagerBuilder()

    class ManagerBuilder {
        private var casId = ""
        private var listener: InitListener? = null
        private var adTypes = emptySet<AdType>()
        private var testMode = false

        fun withCasId(id: String) = apply { casId = id }
        fun withInitListener(listener: InitListener) = apply { this.listener = listener }
        fun withAdTypes(vararg types: AdType) = apply { adTypes = types.toSet() }
        fun withTestAdMode(test: Boolean) = apply { testMode = test }

        /** No network: the manager is ready at once, and an empty id is the only init error. */
        fun build(context: Context): MediationManager {
            val manager = AdManagerImpl(casId, adTypes, testMode, context.applicationContext)
            listener?.initialize(InitResult(if (casId.isBlank()) "Invalid CAS ID" else null, manager))
            return manager
        }
    }
}
