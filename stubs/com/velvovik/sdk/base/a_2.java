// Stand-in for the mediation SDK's task dispatcher statics (obfuscated internal); runs work on one background thread.
package com.velvovik.sdk.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    private static final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "sdk-background");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task off the caller's thread. */
    public static void e(Runnable task) {
        background.execute(task);
    }
}
