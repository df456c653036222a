package ads

/**
 * Show callback of an ad. The app passes what runs when the ad is over (true when it was shown to
 * its end), when it shows and when a rewarded ad grants its reward; the SDK's own listeners
 * override the calls they need.
 */
open class AdCallback(
    private val finished: ((Boolean) -> Unit)? = null,
    private val shown: (() -> Unit)? = null,
    private val completed: (() -> Unit)? = null,
) {
    open fun onShown(ad: AdContentInfo) { shown?.invoke() }
    /**
     * A failed show still ends the ad with false, so callers resume either way.
     */
    open fun onShowFailed(message: String) { finished?.invoke(false) }
    open fun onClicked() {}
    open fun onComplete() { completed?.invoke() }
    /**
     * Closing passes true.
     */
    open fun onClosed() { finished?.invoke(true) }
}
