package network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import java.io.File
import java.net.URL

/**
 * One Volley queue for the whole app. When the system property `hogarlain.server` names a base
 * address (the loopback server stand-in), every request keeps its path and query but goes there.
 */
object RequestQueues {
    private var queue: RequestQueue? = null

    /**
     * Synchronized so that two first calls cannot build and start two queues.
     */
    @Synchronized
    fun getQueue(context: Context): RequestQueue = queue ?: RequestQueue(
        DiskBasedCache(File(context.cacheDir, "volley")),
        BasicNetwork(HurlStack { url -> redirect(url) })
    ).also {
        queue = it
        it.start()
    }

    fun redirect(url: String): String {
        val server = System.getProperty("hogarlain.server") ?: return url
        val target = URL(url)
        // URL.file is the path plus its query, so only scheme, host and port change. trimEnd
        // avoids a double slash.
        return server.trimEnd('/') + target.file
    }
}
