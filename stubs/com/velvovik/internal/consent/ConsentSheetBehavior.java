// Stand-in for the mediation SDK's vendored bottom-sheet behaviour of its consent sheet (obfuscated internal).
package com.velvovik.internal.consent;

import java.lang.ref.WeakReference;

public class ConsentSheetBehavior {
    /** Top system-bar inset. */
    public int i;
    /** Bottom gesture inset. */
    public int g;
    /** The sheet view. */
    public WeakReference<?> A;
    /** Whether the collapsed offset is floored at {@link #l}. */
    public boolean a;
    /** Collapsed offset. */
    public int o;
    /** Parent height. */
    public int z;
    /** Fit-to-contents offset. */
    public int l;
    /** State; 4 is collapsed. */
    public int s = 4;
    /** Peek height. */
    public int peekHeight;

    /** The peek height plus the bottom gesture inset. */
    public int a() {
        return peekHeight + g;
    }
}
