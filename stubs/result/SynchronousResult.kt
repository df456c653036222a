// Stand-in for a bundled activity-result library's synchronous result holder.
package result

class SynchronousResult<out T>(val value: T)
