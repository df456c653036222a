// Stand-in for the MRAID renderer's URL handler (obfuscated internal): opens a URL in the browser outside the app.
package com.velvovik.adapters.exchange.rendering.utils.url;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Set;

public class UrlHandler {
    public final Set<?> actions;
    public final Object callback;

    public UrlHandler(Set<?> actions, Object callback) {
        this.actions = actions;
        this.callback = callback;
    }

    /** Opens the URL; returns whether an activity took it. */
    public boolean b(Context context, String url, Object tracking) {
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            Log.w("UrlHandler", "No activity for " + url, e);
            return false;
        }
    }
}
