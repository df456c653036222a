// Stand-in for the app's servers, which can't be had here (the mods catalog's posts API, the status check,
// the popular apps list and the files that mods link to): one HTTP server on the loopback address that
// answers from a data file. Requests are routed by what they carry: `posts?include=` with its ids, a
// `bundle=` status query, a `/files/` path; anything else is the popular list. "{base}" in the data
// becomes this server's own address.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

class LoopbackServer(private val dataDir: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val base: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): LoopbackServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (path.startsWith("/files/")) {
            val file = File(dataDir, "files/" + File(path.removePrefix("/files/")).name)
            if (file.isFile) send(exchange, 200, "application/octet-stream", file.readBytes())
            else send(exchange, 404, "text/plain", "no such file".toByteArray())
            return
        }
        val data = JSONObject(File(dataDir, "data.json").readText().replace("{base}", base))
        val body = when {
            path.endsWith("/posts") && query.containsKey("include") -> posts(data.getJSONArray("mods"), query)
            query.containsKey("bundle") -> data.getJSONObject("status").toString()
            else -> data.getJSONArray("popular").toString()
        }
        send(exchange, 200, "application/json; charset=utf-8", body.toByteArray())
    }

    /** The mods whose ids are listed in `include`, in that order, at most `per_page` of them. */
    private fun posts(mods: JSONArray, query: Map<String, String>): String {
        val byId = (0 until mods.length()).map { mods.getJSONObject(it) }.associateBy { it.getInt("id") }
        val ids = query.getValue("include").split(',').mapNotNull { it.trim().toIntOrNull() }
        val limit = query["per_page"]?.toIntOrNull() ?: 10
        return JSONArray(ids.mapNotNull { byId[it] }.take(limit)).toString()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** Starts the server and points the app's requests at it through the `hogarlain.server` setting. */
        @JvmStatic
        fun startForApp(dataDir: File = File("stubs/server")): LoopbackServer =
            LoopbackServer(dataDir).start().also { System.setProperty("hogarlain.server", it.base) }
    }
}
