// Stand-in for a mediation SDK internal: a video creative with its event tracker and impression timer.
package com.velvovik.adapters.exchange.rendering.video;

import java.util.ArrayList;

public class VideoCreative {
    public static class Tracker {
        public final ArrayList<VideoAdEvent> fired = new ArrayList<>();

        public void b(VideoAdEvent event) {
            fired.add(event);
        }
    }

    public static class Timer {
        public boolean stopped;

        public void c() {
            stopped = true;
        }
    }

    public final Tracker k = new Tracker();
    public Timer j = new Timer();
}
