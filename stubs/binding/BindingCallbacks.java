// Stand-in for a bundled layout engine's two-way variable binding.
package binding;

import app.bridge.ValueUpdateCallback;

public interface BindingCallbacks {
    void onVariableChanged(Object value);

    void setViewChangeListener(ValueUpdateCallback callback);
}
