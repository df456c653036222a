package app.bridge;

import binding.BindingCallbacks;
import host.HostView;
import widgets.SliderView;

public final class ProxyValueBinder implements BindingCallbacks {

    public final int $id;
    public final HostView filterState;
    public final SliderBinder valueMutator;
    public final SliderView valueMutatorPool;

    public ProxyValueBinder(SliderView valueMutatorPool, SliderBinder valueMutator, HostView filterState, int id) {
        this.$id = id;
        this.valueMutatorPool = valueMutatorPool;
        this.valueMutator = valueMutator;
        this.filterState = filterState;
    }

    @Override // binding.BindingCallbacks
    public final void onVariableChanged(Object obj) {
        // Id 0 binds the slider's secondary value; any other id binds the primary value.
        switch (this.$id) {
            case 0:
                {
                    Long longValue = (Long) obj;
                    // For the secondary value, null stays null so it is cleared. The primary value
                    // falls back to 0.0f instead.
                    Float floatValue = longValue != null ? Float.valueOf(longValue.longValue()) : null;
                    this.valueMutatorPool.setSecondaryValue(floatValue, false, true);
                    return;
                }
            default:
                {
                    Long longValue = (Long) obj;
                    float floatValue = longValue != null ? longValue.longValue() : 0.0f;
                    this.valueMutatorPool.setValue(floatValue, false, true);
                    return;
                }
        }
    }

    @Override // binding.BindingCallbacks
    public final void setViewChangeListener(ValueUpdateCallback callback) {
        switch (this.$id) {
            case 0:
                {
                    SliderView slider = this.valueMutatorPool;
                    FloatToLongListener listener = new FloatToLongListener(this.valueMutator, this.filterState, slider, callback);
                    // Listeners are added and never removed here, so each call registers one more.
                    slider.changeListeners.add(listener);
                    return;
                }
            default:
                {
                    SliderView slider = this.valueMutatorPool;
                    FloatValueListener listener = new FloatValueListener(this.valueMutator, this.filterState, slider, callback);
                    slider.changeListeners.add(listener);
                    return;
                }
        }
    }
}
