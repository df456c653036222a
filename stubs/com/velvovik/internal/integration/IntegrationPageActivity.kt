// Stand-in for the mediation SDK's integration page activity.
package com.velvovik.internal.integration

import android.app.Activity

class IntegrationPageActivity : Activity() {
    companion object {
        @JvmField
        var j = 0
    }
}
