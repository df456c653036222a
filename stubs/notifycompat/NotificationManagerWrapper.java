// Stand-in for androidx.core's notification manager wrapper, bundled under another name.
package notifycompat;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerWrapper {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public final NotificationManager notificationManager;

    /**
     * Keeps no context, unlike androidx.core's wrapper, which stores it too.
     */
    public NotificationManagerWrapper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
