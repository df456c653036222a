// Stand-in for a bundled layout engine's pivot model (invented package model): the pivot of a view on each axis.
package model;

public class PivotPair {
    public PivotValue pivotX;
    public PivotValue pivotY;

    public PivotPair(PivotValue pivotX, PivotValue pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
}
