// Stand-in for the MRAID renderer's JavaScript interface of a creative (obfuscated internal); records what it is asked.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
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
    public f_2 d = new f_2();

    public void playVideo(String url) {
        playedVideos.add(url);
    }

    /** Reports an error of that action to the creative. */
    public void b(String message, String action) {
        errors.add(message + "/" + action);
    }
}
