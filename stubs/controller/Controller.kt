// Stand-in for a bundled layout engine's flow controller as this copy names it: runs the flows it is handed.
package controller

import flow.Flow

open class FlowController {
    val processed = ArrayList<Flow>()

    open fun process(flow: Flow) { processed.add(flow) }
}
