// Stand-in for the MRAID renderer's exposure tracking state of a creative view (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.models;

public class c_2 {
    /** Whether tracking goes on after every tracker reported. */
    public boolean a;
    /** Whether a pass is posted. */
    public boolean b;
    /** WeakReference to the tracked view. */
    public Object e;
    /** ArrayList of trackers (utils.helpers.d_2). */
    public Object f;
    /** The pass to repost. */
    public Object g;
    /** Handler the pass is posted on. */
    public Object h;
    /** ExposureListener told about each change. */
    public Object i;
    /** Whether tracking was stopped. */
    public boolean stopped;

    /** Stops tracking once the view is gone. */
    public void c() {
        stopped = true;
        b = false;
    }
}
