// Stand-in for the MRAID renderer's JavaScript interface of a creative (obfuscated internal); records what it is asked.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    /** The URLs played as video, in order. */
    public final List<String> playedVideos = new ArrayList<>();

    public void playVideo(String url) {
        playedVideos.add(url);
    }
}
