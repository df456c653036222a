// Stand-in for the MRAID renderer's JavaScript executor (obfuscated internal); records the calls it is asked to make.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import java.util.ArrayList;
import java.util.List;

public class JsExecutor {
    /** Runs a script in the creative (SwitchTask 21 pushes screen metrics this way). */
    public void a(String script) {
        calls.add(script);
    }

    /** Sends a JavaScript call named by the string. */
    public void f(String call) {
        calls.add(call);
    }

    public final List<String> calls = new ArrayList<>();
    public int nativeCallsCompleted;

    /** Tells the creative that the native call finished. */
    public void d() {
        nativeCallsCompleted++;
    }

    /** Calls the script function; the result goes to the callback. */
    public void b(String function, Object callback) {
        calls.add(function);
    }
}
