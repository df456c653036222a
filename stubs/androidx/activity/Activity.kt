// Stand-in for activity-library internals that the served androidx.activity 1.2.4 lacks (menu host, fully-drawn reporter).
package androidx.activity

/** Something whose options menu can be rebuilt. */
interface m_2 {
    fun invalidateMenu()
}

/** A one-shot task run when the activity reports itself fully drawn. */
class l_2 {
    @JvmField
    var c: Runnable? = null
}

/** Reports the activity fully drawn once its reporters are done. */
class n_2(private val activity: android.app.Activity) {
    companion object {
        @JvmStatic
        fun a(reporter: n_2) {
            reporter.activity.reportFullyDrawn()
        }
    }
}
