// Stand-in for the mediation SDK's integration checks: an error found in the app's setup and who handles it.
package com.velvovik.internal.integration

import android.util.Log

class IntegrationError(val network: String, val message: String)

open class IntegrationHandler {
    val errors = ArrayList<IntegrationError>()

    open fun handle(error: IntegrationError) {
        errors.add(error)
        Log.println(6, "CAS.AI", "Integration [${error.network}] ${error.message}")
    }
}
