/*
 * Holds the traffic screen's binding inflater as a plain function value.
 */
package traffic

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TrafficBinding

object TrafficBindingFactory {
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> TrafficBinding = TrafficBinding::inflate
}
