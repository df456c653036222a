// Stand-in for the MRAID renderer's resize-properties callback (invented package properties): keeps the JSON the creative answered.
package properties;

import androidx.appcompat.app.N_2;

public class ResizePropertiesCallback {
    public final N_2 listener;
    public String properties;

    public ResizePropertiesCallback(N_2 listener) {
        this.listener = listener;
    }

    /** The creative's resize properties arrived. */
    public void onResult(String json) {
        properties = json;
    }
}
