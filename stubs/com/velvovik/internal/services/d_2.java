// Stand-in for the mediation SDK's context service (obfuscated internal).
package com.velvovik.internal.services;

import android.content.Context;

public class d_2 {
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    /** The application context the SDK was started with. */
    public Context b() {
        return context;
    }
}
