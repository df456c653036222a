// Stand-in for the MRAID renderer's HTML creative (obfuscated internal): its configuration, tracking events, views and controller.
package com.velvovik.adapters.exchange.rendering.models;

import app.bridge.MraidController;

import androidx.appcompat.widget.h1_2;

import com.velvovik.adapters.exchange.rendering.views.webview.e_2;

public class d_2 {
    /** The ad unit: its configuration and the tracking events sent. */
    public static class Unit {
        public com.velvovik.adapters.exchange.configuration.a_2 a = new com.velvovik.adapters.exchange.configuration.a_2();
        public final java.util.List<f_2> events = new java.util.ArrayList<>();

        /** Sends a tracking event. */
        public void a(f_2 event) {
            events.add(event);
        }
    }

    /** Told when the creative unloads. */
    public interface Owner {
        void b(d_2 creative);

        /** The owner's web view, which a collapse closes. */
        default com.velvovik.adapters.exchange.rendering.views.webview.i getG() {
            return null;
        }
    }

    public Unit c = new Unit();
    public Owner d = creative -> { };
    public h1_2 h;
    /** The creative view shown. */
    public e_2 i;
    /** The creative view commands act on. */
    public e_2 l;
    /** The MRAID controller, made on first command. */
    public MraidController k;
}
