// Stand-in for the MRAID renderer's queued request (obfuscated internal): its steps, the handler it runs on and its runnable.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class QueuedMraidRequest {
    public final List<Object> a = new ArrayList<>();
    public final Handler b = new Handler(Looper.getMainLooper());
    public int e;
    public Runnable f = () -> { };
}
