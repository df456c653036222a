// Stand-in for the Yandex Mobile Ads debug panel (not served): its close click.
package com.yandex.mobile.ads.features.debugpanel.ui

import android.app.Activity
import android.view.View

class IntegrationInspectorActivity : Activity() {
    companion object {
        @JvmStatic
        fun d(activity: IntegrationInspectorActivity, view: View) = activity.finish()
    }
}
