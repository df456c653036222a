// Stand-in for the MRAID renderer's collapse state as this copy names it: the view controller and the ad view holder.
package app.bridge

class CollapseHandler {
    @JvmField var controller: Any? = null
    @JvmField var adViewHolder: Any? = null
}
