// Stand-in for the MRAID renderer's interstitial dialog base (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.interstitial;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {
    /** The creative's web view and, once expanded, the expanded one (from TaggedDelegate's expand path). */
    public com.velvovik.adapters.exchange.rendering.views.webview.i g;
    public com.velvovik.adapters.exchange.rendering.views.webview.i i_3;
    public boolean p;
    public int expansions;
    public static final String v = "HTMLCreative";

    /** Shows the expanded creative. */
    public void g() {
        expansions++;
    }

    public int orientationChanges;

    public d_2(Context context) {
        super(context);
    }

    /** Applies the creative's requested orientation again. */
    public void f() {
        orientationChanges++;
    }
}
