package traffic

import android.content.Intent
import android.net.Uri
import com.mileria.hogarlain.view.traffic.TrafficFragment

/** Opens a URL that reached the traffic screen. */
fun TrafficFragment.onUrl(url: String) {
    // Throws ActivityNotFoundException when no app handles the URL.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * The reference [receiver]::onUrl ([name], [signature]) that the URL flow's collector calls with each URL.
 */
class OnUrlReference(val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String,
                     val signature: String, val flags: Int, val kind: Int) : suspend (String) -> Unit {
    /**
     * The receiver must be a TrafficFragment; any other value throws ClassCastException.
     */
    override suspend fun invoke(url: String) = (receiver as TrafficFragment).onUrl(url)
}
