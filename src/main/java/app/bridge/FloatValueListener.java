/*
 * Forwards each primary slider value to the callback given at construction, as a Long from
 * NumberUtils.toLong. The value is a primitive float, so there is no null case.
 */
package app.bridge;

import functions.UnaryFunction;
import host.HostView;
import numbers.NumberUtils;
import slider.ValueChangeListener;
import widgets.SliderView;

public final class FloatValueListener implements ValueChangeListener {

    public final SliderBinder binder;
    public final UnaryFunction callback;

    public FloatValueListener(SliderBinder binder, HostView hostView, SliderView sliderView, ValueUpdateCallback callback) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override // slider.ValueChangeListener
    public final void onValueChanged(float value) {
        // Fails with NullPointerException if binder is null, before any conversion.
        this.binder.getClass();
        Long longValue = NumberUtils.toLong(value);
        this.callback.invoke(longValue);
    }
}
