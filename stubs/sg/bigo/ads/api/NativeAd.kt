// Stand-in for the Bigo Ads SDK (not served): a loaded native ad's assets.
package sg.bigo.ads.api

open class NativeAd(
    val title: String,
    val description: String,
    val callToAction: String,
    val advertiser: String,
    val warning: String,
    val creativeType: CreativeType,
    private val icon: Boolean,
) {
    enum class CreativeType { UNKNOWN, IMAGE, VIDEO }

    fun hasIcon(): Boolean = icon
}
