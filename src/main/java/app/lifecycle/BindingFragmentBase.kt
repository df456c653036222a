/*
 * DialogFragment version of the binding base. The binding is typed only as ViewBinding, and it
 * exists only while the view does.
 */
package app.lifecycle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.DialogFragment

abstract class BindingFragmentBase(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : DialogFragment() {

    var binding: ViewBinding? = null
        private set

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false means the factory does not attach the root; the returned view is handed
        // back to the framework.
        binding = bindingFactory.invoke(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Dropped before super runs, so a destroyed view is not kept alive through binding.
        binding = null
        super.onDestroyView()
    }

}
