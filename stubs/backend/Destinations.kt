// Stand-in for the event-transport backend names of the billing library's logger (invented package backend).
package backend

object Destinations {
    const val DEFAULT = "default"
}
