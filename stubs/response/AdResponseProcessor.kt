// Stand-in for a mediation SDK's ad response processor: fails the load with a message.
package response

import adload.AdLoadController

class AdResponseProcessor(val response: Any?, val controller: Any?) {
    var config: Any? = null
    var primaryParser: Any? = null
    var secondaryParser: Any? = null
    var url: String? = null

    fun fail(message: String) {
        (controller as AdLoadController).onLoadFailed(IllegalStateException(message))
    }

    fun setMediaUrl(url: String?) {
        this.url = url
    }
}
