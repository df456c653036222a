// Stand-in for androidx.core's side-channel manager, bundled under another name: a handler that delivers
// each NotifyTask it is sent (message 0), tagged with the task's package.
package notifycompat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SideChannelManager {
    public final Handler handler;

    public SideChannelManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts itself; androidx sends tasks to side-channel services.
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 0) {
                return false;
            }
            NotifyTask task = (NotifyTask) message.obj;
            manager.notify(task.packageName, 0, task.notification);
            return true;
        });
    }
}
