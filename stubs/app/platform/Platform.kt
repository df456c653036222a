// Stand-in for the Vungle SDK's platform display listener as this copy names it.
package app.platform

interface PlatformListener {
    fun applyDisplay(display: com.vungle.ads.internal.platform.a_2)
}
