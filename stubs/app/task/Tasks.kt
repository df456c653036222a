// Stand-in for a bundled library's task queue types as this copy names them: an entry, its payload, the handler and its callback.
package app.task

class TaskPayload(val data: Any?)

class TaskEntry(val code: Int, val payload: Any?)

fun interface TaskCallback {
    fun onDone(code: Int, result: Any?)
}

fun interface TaskHandler {
    fun handle(code: Int, payload: TaskPayload, callback: TaskCallback)
}
