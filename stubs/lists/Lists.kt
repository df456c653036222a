// Stand-in for a bundled layout engine's recycler host and its binding.
package lists

import androidx.recyclerview.widget.RecyclerView

interface RecyclerHost {
    val recyclerView: RecyclerView?
}

class RecyclerBinding(val recyclerView: RecyclerView, val host: RecyclerHost)
