// Stand-in for a mediation SDK internal: the MRAID creative view, its bridge to the creative's script and the MRAID web view it shows.
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

public class MraidCreativeView extends WebView {
    public static class State {
        public Object g;
    }

    public static class Controller {
        public final State d = new State();

        public void e(String script) {
            d.g = script;
        }
    }

    public static class MraidInterface {
        public final Controller d = new Controller();
    }

    public static class Holder {
        private final MraidInterface mraid = new MraidInterface();

        public MraidInterface getMRAIDInterface() {
            return mraid;
        }
    }

    public Holder o;
    /** The MRAID web view shown. */
    public MraidWebView j;

    public MraidCreativeView(Context context) {
        super(context);
    }

    public MraidWebView getMraidWebView() {
        return j;
    }
}
