// Stand-in for a bundled ad presenter's request and load listener as this copy names them.
package app.ads

class AdRequest(val key: String)

interface AdLoadListener {
    fun onAdLoaded()
}
