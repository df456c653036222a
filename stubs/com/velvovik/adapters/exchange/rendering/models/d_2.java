// Stand-in for the MRAID renderer's HTML creative (obfuscated internal): its tracking events.
package com.velvovik.adapters.exchange.rendering.models;

public class d_2 {
    /** Records the tracking events of the creative. */
    public static class Tracker {
        public final java.util.List<f_2> events = new java.util.ArrayList<>();

        public void a(f_2 event) {
            events.add(event);
        }
    }

    public Tracker c = new Tracker();
}
