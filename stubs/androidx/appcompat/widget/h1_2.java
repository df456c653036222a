// Stand-in for an obfuscated merged class of the MRAID renderer (no public counterpart): the ad view holder, the state listener of a creative, or a calendar event read from JSON.
package androidx.appcompat.widget;

import org.json.JSONObject;

public class h1_2 {
    /** The calendar event's JSON, when built from one. */
    public final JSONObject event;
    /** The banner view model it holds, for the collapse path. */
    public Object d;
    /** Web views the creative asked to close. */
    public final java.util.List<Object> closed = new java.util.ArrayList<>();

    public h1_2() {
        this.event = null;
    }

    public h1_2(JSONObject event) {
        this.event = event;
    }

    /** The creative closed or unloaded in that web view. */
    public void e(Object webView) {
        closed.add(webView);
    }
}
