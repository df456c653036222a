/*
 * Fetches a URL with GET and turns its JSON body into an object of the given class; Volley parses
 * it on a worker thread and then hands the result to the listener.
 */
package api

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.Charset

/**
 * A GET request whose JSON answer Gson turns into [clazz].
 */
open class GsonRequest<T>(
    url: String,
    private val clazz: Class<T>,
    private val listener: Response.Listener<T>,
    errorListener: Response.ErrorListener,
) : Request<T>(Method.GET, url, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
        // The body is decoded with the charset named in Content-Type, or with UTF-8 when none is
        // given.
        val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
        Response.success(Gson().fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: JsonSyntaxException) {
        // Only malformed JSON is turned into a ParseError for the error listener.
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: T) = listener.onResponse(response)
}
