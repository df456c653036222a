// Stand-in for a bundled ad presenter's posted load result as this copy names it.
package app.contract

class PostedCallback(val presenter: Any?, val request: Any?, val ad: Any?)
