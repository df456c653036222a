// Stand-in for the MRAID renderer's URL handler as this copy names it.
package app.url

class UrlHandler {
    @JvmField var handlingUrl = false
}
