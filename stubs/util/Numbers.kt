// Stand-in for the mediation SDK's small helpers in util: rounding, ad log and task runner.
package util

object Numbers {
    @JvmStatic fun round(value: Float): Int = Math.round(value)
}

object AdLog {
    @JvmStatic fun log(vararg args: Any?) {}
}

object TaskUtils {
    @JvmStatic fun runPending(vararg args: Any?) {}
    @JvmStatic fun runTask(vararg args: Any?) {}
}
