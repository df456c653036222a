/*
 * Inflates activity_main with no parent, so the layout attributes of its root are not applied.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import com.mileria.hogarlain.R

/**
 * View binding of activity_main.
 */
class ActivityMainBinding(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
