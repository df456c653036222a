package app.bridge;

import functions.UnaryFunction;
import host.HostView;
import numbers.NumberUtils;
import slider.ValueChangeListener;
import widgets.SliderView;

/**
 * Forwards slider primary-value changes to the binding, converted to a Long.
 */
public final class FloatValueListener implements ValueChangeListener {

    public final SliderBinder valueMutator;
    public final UnaryFunction filter;

    public FloatValueListener(SliderBinder valueMutator, HostView hostView, SliderView sliderView, ValueUpdateCallback filter) {
        this.valueMutator = valueMutator;
        this.filter = filter;
    }

    @Override // slider.ValueChangeListener
    public final void onValueChanged(float value) {
        this.valueMutator.getClass();
        Long longValue = NumberUtils.toLong(value);
        this.filter.invoke(longValue);
    }
}
