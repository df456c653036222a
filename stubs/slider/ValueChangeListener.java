// Stand-in for a bundled layout engine's slider listener.
package slider;

public interface ValueChangeListener {
    default void onValueChanged(float value) {}

    default void onSecondaryValueChanged(Float value) {}
}
