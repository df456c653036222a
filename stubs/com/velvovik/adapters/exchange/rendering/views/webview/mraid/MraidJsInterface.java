// Stand-in for the MRAID renderer's JavaScript interface of a creative (obfuscated internal); records what it is asked.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import java.util.ArrayList;
import java.util.List;

public class MraidJsInterface {
    /** Screen metrics: a(rect, dipRect) stores a rectangle and its density-independent copy in the next field. */
    public static class Metrics {
        public Object c = new android.graphics.Rect(), d = new android.graphics.Rect(), e = new android.graphics.Rect(),
                f = new android.graphics.Rect(), g = new android.graphics.Rect(), h = new android.graphics.Rect(),
                i = new android.graphics.Rect(), b = new android.graphics.Rect();
        public android.graphics.Rect j;

        public void a(android.graphics.Rect px, android.graphics.Rect dip) {
            dip.set(px);
        }
    }

    /** The queue of pending MRAID requests. */
    public static class Queue {
        public final java.util.LinkedList<Object> d = new java.util.LinkedList<>();
    }

    /** The context, the container view, the host view and the metrics the creative is sent. */
    public android.content.Context b;
    public android.view.View c;
    public android.view.View h;
    public Metrics i = new Metrics();
    public Queue j = new Queue();
    public android.view.View next;

    /** The view the ad is laid over, when there is one. */
    public android.view.View f() {
        return next;
    }

    /** The container's MRAID state. */
    public static class State {
        /** "loading", "default", "expanded", "resized" or "hidden". */
        public Object f = "default";
    }

    /** The URLs played as video, in order. */
    public final List<String> playedVideos = new ArrayList<>();
    /** The errors reported to the creative, as "message/action". */
    public final List<String> errors = new ArrayList<>();
    public State g = new State();
    /** The layout params saved before a resize. */
    public Object l;
    /** Runs JavaScript in the creative. */
    public JsExecutor d = new JsExecutor();

    public void playVideo(String url) {
        playedVideos.add(url);
    }

    /** Reports an error of that action to the creative. */
    public void b(String message, String action) {
        errors.add(message + "/" + action);
    }
}
