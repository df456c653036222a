// Stand-in for the MRAID renderer's view exposure (obfuscated internal): visible share, visible rect, covering rects.
package com.velvovik.adapters.exchange.rendering.utils.exposure;

import android.graphics.Rect;

import java.util.List;

public class ViewExposure {
    public float a;
    public Rect b;
    public List<Rect> c;

    @Override
    public String toString() {
        return "ViewExposure{exposure=" + a + ", visibleRect=" + b + ", occlusions=" + c + "}";
    }
}
