// Stand-in for a bundled layout engine's slider and input views.
package widgets

import android.content.Context
import android.widget.EditText
import android.view.View
import slider.ValueChangeListener

class SliderView(context: Context) : View(context) {
    @JvmField
    val changeListeners = ArrayList<ValueChangeListener>()
    var value = 0f
        private set
    var secondaryValue: Float? = null
        private set

    fun setValue(value: Float, animated: Boolean, notify: Boolean) {
        this.value = value
        if (notify) changeListeners.forEach { it.onValueChanged(value) }
    }

    fun setSecondaryValue(value: Float?, animated: Boolean, notify: Boolean) {
        secondaryValue = value
        if (notify) changeListeners.forEach { it.onSecondaryValueChanged(value) }
    }
}

class InputView(context: Context) : EditText(context)
