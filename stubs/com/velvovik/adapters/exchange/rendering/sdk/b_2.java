// Stand-in for the MRAID renderer's JS-script holder (obfuscated internal): one per process, holds the MRAID script.
package com.velvovik.adapters.exchange.rendering.sdk;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** The MRAID script text, once read. */
    public Object c;

    /** The holder for this process. */
    public static synchronized b_2 s(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Reloads the scripts after a download. */
    public void A() {
        c = null;
    }
}
