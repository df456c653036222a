/*
 * Keeps a SliderView and a Long variable in step in one of two modes, picked by the id given at
 * construction: id 0 uses the slider's nullable secondary value, and any other id uses its primary
 * value. onVariableChanged pushes the variable into the slider. setViewChangeListener adds the
 * listener that sends slider changes back as a Long.
 */
package app.bridge;

import binding.BindingCallbacks;
import host.HostView;
import widgets.SliderView;

public final class ProxyValueBinder implements BindingCallbacks {

    public final int $id;
    public final HostView hostView;
    public final SliderBinder binder;
    public final SliderView slider;

    public ProxyValueBinder(SliderView slider, SliderBinder binder, HostView hostView, int id) {
        this.$id = id;
        this.slider = slider;
        this.binder = binder;
        this.hostView = hostView;
    }

    @Override // binding.BindingCallbacks
    public final void onVariableChanged(Object obj) {
        switch (this.$id) {
            case 0:
                {
                    Long longValue = (Long) obj;
                    // Null stays null, so the secondary value can be cleared; for example, 7L
                    // becomes 7.0f.
                    Float floatValue = longValue != null ? Float.valueOf(longValue.longValue()) : null;
                    this.slider.setSecondaryValue(floatValue, false, true);
                    return;
                }
            default:
                {
                    Long longValue = (Long) obj;
                    // Null becomes 0.0f because setValue takes a primitive float.
                    float floatValue = longValue != null ? longValue.longValue() : 0.0f;
                    this.slider.setValue(floatValue, false, true);
                    return;
                }
        }
    }

    @Override // binding.BindingCallbacks
    public final void setViewChangeListener(ValueUpdateCallback callback) {
        switch (this.$id) {
            case 0:
                {
                    FloatToLongListener listener = new FloatToLongListener(this.binder, this.hostView, this.slider, callback);
                    // FloatToLongListener reverses case 0's conversion and turns a null secondary
                    // value into 0L.
                    this.slider.changeListeners.add(listener);
                    return;
                }
            default:
                {
                    FloatValueListener listener = new FloatValueListener(this.binder, this.hostView, this.slider, callback);
                    this.slider.changeListeners.add(listener);
                    return;
                }
        }
    }
}
