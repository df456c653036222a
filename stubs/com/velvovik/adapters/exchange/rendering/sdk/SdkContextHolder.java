// Stand-in for the MRAID renderer's SDK context holder (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.sdk;

import android.content.Context;

public class SdkContextHolder {
    /** The managers of the renderer. */
    public static class Managers {
        /** The device-info manager. */
        public Object c;
    }

    public static final Managers a = new Managers();

    /** The context the renderer was started with. */
    public static Context context;

    /** The context the renderer was initialised with, or null. */
    public static Context a() {
        return context;
    }
}
