// Stand-in for the mediation SDK's Bigo native asset holder (obfuscated; the Bigo adapter is not part of this copy).
package com.velvovik.adapters.bigo;

import android.graphics.drawable.Drawable;

public class f_2 {
    /** The network's ad. */
    public Object q;
    /** Headline. */
    public String a;
    /** Body. */
    public String b;
    /** Call to action. */
    public String c;
    /** Icon. */
    public Drawable d;
    /** Advertiser, or the warning text. */
    public String i_3;
    /** Whether the creative is a video. */
    public boolean l;
    /** Star rating. */
    public int p;

    /** The native content for the agent at that size, or null when there is no ad. */
    public Object d(e_2 agent, Object size) {
        return q == null ? null : this;
    }
}
