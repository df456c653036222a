// Stand-in for the MRAID renderer's per-tracker exposure state (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.utils.helpers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TrackerExposureState {
    /** What a tracker waits for: a visible share or area threshold held for a time. */
    public static class Status {
        /** Time on screen needed, in ms. */
        public long a;
        /** Threshold, a percentage or an area. */
        public int b;
        /** Whether it was reported. */
        public boolean c;
        /** When it was first seen on screen; Long.MIN_VALUE before. */
        public long d = Long.MIN_VALUE;
    }

    /** The visible part of the tracked view. */
    public static class Visibility {
        public WeakReference<View> c;
        /** The visible rect. */
        public Object d = new Rect();
        /** ArrayList of obstruction rects. */
        public Object f = new ArrayList<Rect>();

        /** Whether the view's parents could be visited, collecting obstructions on the way. */
        public boolean x(ViewGroup parent, View view) {
            return parent != null;
        }
    }

    /** Log tag. */
    public String a = "d";
    public Status b = new Status();
    public Visibility c = new Visibility();
    /** The view's global visible rect. */
    public Rect d = new Rect();
}
