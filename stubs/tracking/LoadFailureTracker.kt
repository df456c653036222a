// Stand-in for the mediation SDK's load-failure record (format and placement of each failed load).
package tracking

import ads.AdType

object LoadFailureTracker {
    val failures = ArrayList<Pair<AdType, String>>()

    fun onLoadFailed(type: AdType, placement: String) { synchronized(failures) { failures.add(type to placement) } }
}
