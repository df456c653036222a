package dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dispatch.ClickDispatcher
import com.mileria.hogarlain.R

/** A message dialog whose close button dismisses it. */
open class AppDialog : DialogFragment(R.layout.dialog_prompt) {
    /**
     * Runs after the layout passed to the constructor is inflated, so view holds dialog_prompt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog_prompt must contain dialogClose. The forced lookup throws when it is missing.
        view.findViewById<View>(R.id.dialogClose)!!.setOnClickListener(ClickDispatcher(this, 19))
    }
}

/** Tells a signed-in user without VIP that the action needs it. */
class PromptDialog : AppDialog()
