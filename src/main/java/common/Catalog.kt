package common

import com.mileria.hogarlain.net.model.PopularList

/** The popular apps list that MainActivity loads and the popular screen shows. */
object Catalog {
    /**
     * A single list for the process. It is a val, so it is filled in place.
     */
    val items = PopularList()
}
