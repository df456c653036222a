// Stand-in for a bundled layout engine's pivot value (invented package model): a share of the size, or fixed pixels.
package model;

public class PivotValue {
    /** Share of the view's size (0.5 is the centre), used when {@link #pixels} is null. */
    public final double fraction;
    /** Fixed offset in pixels, or null. */
    public final Integer pixels;

    public PivotValue(double fraction, Integer pixels) {
        this.fraction = fraction;
        this.pixels = pixels;
    }
}
