// Stand-in for the MRAID renderer's exposure listener (invented package tracking).
package tracking

interface ExposureListener {
    fun onExposureChanged(change: Any)
}
