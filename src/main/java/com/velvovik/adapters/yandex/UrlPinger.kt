/*
 * Runnable that sends a one-off ping to a URL, meant to run through a dispatcher. Kind 0 opens an
 * HTTP connection with an OpenRTB version header. Any other kind passes the URL to f1_2.b.
 */
package com.velvovik.adapters.yandex

import com.inmobi.media.f1_2
import java.net.HttpURLConnection
import java.net.URL

class UrlPinger(val url: String, val kind: Int = 0) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.setRequestProperty("x-openrtb-version", "2.5")
                    connection.connect()
                    // Reading responseCode sends the request and waits for the reply. The value
                    // itself is discarded, and any failure is only printed.
                    connection.responseCode
                } catch (ioe: Throwable) {
                    ioe.printStackTrace()
                } finally {
                    connection?.disconnect()
                }
            }
            else -> {
                f1_2.b(url)
            }
        }
    }
}
