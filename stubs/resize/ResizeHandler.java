// Stand-in for the MRAID renderer's "resize" command handler (invented package resize).
package resize;

import android.content.Context;

import androidx.appcompat.app.N_2;

public class ResizeHandler {
    public Object context;
    public Object mraidInterface;
    public Object webView;
    public Object stateListener;
    /** Receives the creative's resize properties. */
    public Object propertiesListener;

    public ResizeHandler(Context context, Object mraidInterface, Object webView, Object stateListener) {
        this.context = context;
        this.mraidInterface = mraidInterface;
        this.webView = webView;
        this.stateListener = stateListener;
        N_2 listener = new N_2(0, false);
        listener.c = this;
        this.propertiesListener = listener;
    }
}
