// Stand-in for the MRAID renderer's JS-script holder (obfuscated internal): one per process, holds the MRAID script.
package com.velvovik.adapters.exchange.rendering.sdk;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;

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

    /** Adds to out what is left of each rect of src once cut is taken away (up to four pieces each). */
    public static void t(Rect cut, List<Rect> src, List<Rect> out, int mode) {
        for (Rect r : src) {
            if (!Rect.intersects(r, cut)) {
                out.add(new Rect(r));
                continue;
            }
            int top = Math.max(r.top, cut.top);
            int bottom = Math.min(r.bottom, cut.bottom);
            if (cut.top > r.top) out.add(new Rect(r.left, r.top, r.right, cut.top));
            if (cut.bottom < r.bottom) out.add(new Rect(r.left, cut.bottom, r.right, r.bottom));
            if (cut.left > r.left) out.add(new Rect(r.left, top, cut.left, bottom));
            if (cut.right < r.right) out.add(new Rect(cut.right, top, r.right, bottom));
        }
    }
}
