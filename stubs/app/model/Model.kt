// Stand-in for a bundled ad presenter's loaded ad as this copy names it.
package app.model

class LoadedAd(val ad: Any?)
