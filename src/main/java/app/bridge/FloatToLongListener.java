package app.bridge;

import functions.UnaryFunction;
import host.HostView;
import numbers.NumberUtils;
import slider.ValueChangeListener;
import widgets.SliderView;

/**
 * Forwards slider secondary-value changes to the binding as a Long.
 */
public final class FloatToLongListener implements ValueChangeListener {

    public final SliderBinder valueMutator;
    public final UnaryFunction filter;

    public FloatToLongListener(SliderBinder valueMutator, HostView hostView, SliderView sliderView, ValueUpdateCallback filter) {
        this.valueMutator = valueMutator;
        this.filter = filter;
    }

    @Override // slider.ValueChangeListener
    public final void onSecondaryValueChanged(Float value) {
        this.valueMutator.getClass();
        // A cleared secondary value (null) is reported as 0, not as null.
        Long longValue = value != null ? NumberUtils.toLong(value.floatValue()) : 0L;
        this.filter.invoke(longValue);
    }
}
