// Stand-in for androidx.core's side-channel notify task, bundled under another name.
package notifycompat;

import android.app.Notification;

public class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
