// Stand-in for the MRAID renderer's interstitial dialog base (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.interstitial;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {
    public int orientationChanges;

    public d_2(Context context) {
        super(context);
    }

    /** Applies the creative's requested orientation again. */
    public void f() {
        orientationChanges++;
    }
}
