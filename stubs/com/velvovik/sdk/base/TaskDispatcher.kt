// Stand-in for the mediation SDK's task dispatcher: main-thread posts and a background executor.
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object TaskDispatcher {
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val worker = Executors.newSingleThreadExecutor()

    fun post(task: Runnable) { main.post(task) }
    fun postDelayed(delayMs: Int, task: Runnable) { main.postDelayed(task, delayMs.toLong()) }
    fun execute(task: Runnable) { worker.execute(task) }
}
