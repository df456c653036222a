// Stand-in for the MRAID renderer's expanded-ad dialog (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.interstitial;

import android.content.Context;

public class f_2 extends d_2 {
    /** Releases the dialog's views after it was cancelled. */
    public void b() {
    }

    public f_2(Context context) {
        super(context);
    }
}
