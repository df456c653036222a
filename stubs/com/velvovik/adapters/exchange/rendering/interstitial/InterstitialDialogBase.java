// Stand-in for the MRAID renderer's interstitial dialog base (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.interstitial;

import android.app.Dialog;
import android.content.Context;

public class InterstitialDialogBase extends Dialog {
    /** The creative's web view and, once expanded, the expanded one (from TaggedDelegate's expand path). */
    public com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase g;
    public com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase i_3;
    public boolean p;
    public int expansions;
    public static final String v = "HTMLCreative";

    /** Shows the expanded creative. */
    public void g() {
        expansions++;
    }

    public int orientationChanges;

    public InterstitialDialogBase(Context context) {
        super(context);
    }

    /** Applies the creative's requested orientation again. */
    public void f() {
        orientationChanges++;
    }
}
