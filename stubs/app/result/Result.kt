// Stand-in for the activity-result callback as this copy names it.
package app.result

interface ResultCallback {
    fun onActivityResult(result: Any?)
}
