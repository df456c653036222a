// Stand-in for the mediation SDK's vendored bottom-sheet behaviour of its consent sheet (obfuscated internal).
package com.velvovik.internal.consent;

import java.lang.ref.WeakReference;

public class ConsentSheetBehavior {
    /** Top system-bar inset. */
    public int insetTop;
    /** Bottom gesture inset. */
    public int gestureInsetBottom;
    /** The sheet view. */
    public WeakReference<?> viewRef;
    /** Whether the collapsed offset is floored at {@link #fitToContentsOffset}. */
    public boolean fitToContents;
    /** Collapsed offset. */
    public int collapsedOffset;
    /** Parent height. */
    public int parentHeight;
    /** Fit-to-contents offset. */
    public int fitToContentsOffset;
    /** State; 4 is collapsed. */
    public int state = 4;
    /** Peek height. */
    public int peekHeight;

    /** The peek height plus the bottom gesture inset. */
    public int peekHeightWithInset() {
        return peekHeight + gestureInsetBottom;
    }
}
