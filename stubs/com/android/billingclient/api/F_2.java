// Stand-in for the MRAID renderer's view controller, obfuscated into the billing package (no public counterpart).
package com.android.billingclient.api;

import android.content.Context;

public class F_2 {
    /** The context the controller works in, or null once released. */
    public Context a;
    /** The MRAID JavaScript interface of the creative. */
    public Object d;
    /** The expanded-ad dialog, when one is shown. */
    public Object f;
    /** Whether the controller shows an expanded banner. */
    public boolean b;
}
