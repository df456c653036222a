// Stand-in for the MRAID renderer's "open" command handler (invented package actions).
package actions;

import android.content.Context;

public class OpenActionHandler {
    public Object context;
    /** The creative's JavaScript interface. */
    public Object mraidInterface;
    /** Set while a URL is being resolved. */
    public boolean inProgress;

    public OpenActionHandler(Context context, Object mraidInterface) {
        this.context = context;
        this.mraidInterface = mraidInterface;
    }
}
