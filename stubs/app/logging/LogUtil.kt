// Stand-in for app.logging as these files name it: the classes and calls they use, no behaviour.
package app.logging

open class LogUtil {
    companion object {
        @JvmStatic fun log(vararg args: Any?) {}
    }
}

open class Logger {
    companion object {
        @JvmStatic fun log(vararg args: Any?) {}
    }
}

