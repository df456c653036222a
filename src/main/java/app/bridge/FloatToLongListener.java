/*
 * Passes the slider's nullable secondary value to the callback given at construction, converted to
 * a Long by NumberUtils.toLong. A null value is sent as 0L rather than null.
 */
package app.bridge;

import functions.UnaryFunction;
import host.HostView;
import numbers.NumberUtils;
import slider.ValueChangeListener;
import widgets.SliderView;

public final class FloatToLongListener implements ValueChangeListener {

    public final SliderBinder binder;
    public final UnaryFunction callback;

    public FloatToLongListener(SliderBinder binder, HostView hostView, SliderView sliderView, ValueUpdateCallback callback) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override // slider.ValueChangeListener
    public final void onSecondaryValueChanged(Float value) {
        // Throws NullPointerException when binder is null, before the callback runs.
        this.binder.getClass();
        Long longValue = value != null ? NumberUtils.toLong(value.floatValue()) : 0L;
        this.callback.invoke(longValue);
    }
}
