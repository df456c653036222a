// Stand-in for the MRAID renderer's expanded-ad dialog (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.interstitial;

import android.content.Context;

public class ExpandedAdDialog extends InterstitialDialogBase {
    /** Releases the dialog's views after it was cancelled. */
    public void b() {
    }

    public ExpandedAdDialog(Context context) {
        super(context);
    }
}
