/*
 * Loads the mod list with GET. Volley parses the JSON array on a worker thread, each server model
 * becomes a Mod with its files as links, and the list goes to the listener.
 */
package requests

import app.media.Link
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mileria.hogarlain.data.Mod
import com.mileria.hogarlain.net.model.ModServerModel
import java.nio.charset.Charset

/** Fetches the posts API's mods and turns each into a [Mod]. */
class ModsRequest(
    url: String,
    private val listener: (List<Mod>) -> Unit,
    errorListener: (VolleyError) -> Unit,
) : Request<List<Mod>>(Method.GET, url, Response.ErrorListener(errorListener)) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<List<Mod>> = try {
        val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
        // A null result from Gson, as for an empty body, gives an empty list.
        val models = Gson().fromJson(json, Array<ModServerModel>::class.java) ?: emptyArray()
        // Models keep their order. A model with two files gives a Mod with two links in that
        // order, with isDownloaded false.
        Response.success(models.map { model ->
            Mod(
                model.id,
                model.titleServerModel.title,
                model.contentServerModel.description,
                model.imageUrl,
                model.metaBox.files.map { Link(it.name, it.url) },
            )
        }, HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: JsonParseException) {
        // JsonParseException also covers JsonSyntaxException, so any such parse failure reaches
        // the error listener as a ParseError.
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: List<Mod>) = listener(response)
}
