// Stand-in for a bundled layout engine's slider binder.
package app.bridge;

public class SliderBinder {
}
