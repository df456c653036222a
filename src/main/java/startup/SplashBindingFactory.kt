/*
 * Holds the splash binding's inflater as a function value.
 */
package startup

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SplashBinding

object SplashBindingFactory {
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> SplashBinding = SplashBinding::inflate
}
