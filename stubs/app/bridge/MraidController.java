// Stand-in for the MRAID renderer's controller of a creative, as a bundled copy names it in this package: its lazily made handlers.
package app.bridge;

import androidx.appcompat.widget.h1_2;

import com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent;
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase;

public class MraidController {
    public Object stateListener;
    public Object orientationHandler;
    public Object resizeHandler;
    public Object calendarEventHandler;
    public Object openHandler;
    public Object pictureSaver;
    /** The event last presented. */
    public MraidEvent presented;

    public MraidController(h1_2 stateListener) {
        this.stateListener = stateListener;
    }

    /** Presents the web view for the event (expanded or as video), then runs the follow-up. */
    public void present(WebViewBase webView, boolean video, MraidEvent event, Runnable then) {
        presented = event;
        if (then != null) {
            then.run();
        }
    }
}
