// Stand-in for a Chartboost SDK internal (not served): a view's click lambda.
package com.chartboost.sdk.impl

import android.view.View

class o5_2(val onClick: (View) -> Unit) {
    companion object {
        @JvmStatic
        fun a(target: o5_2, view: View) = target.onClick(view)
    }
}
