package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

object NotificationChannels {
    /**
     * Only channels created after prepare get the high value. Channels made earlier keep the
     * default.
     */
    private var importance = NotificationManager.IMPORTANCE_DEFAULT

    /** Channels made after this show their notifications with sound and a heads-up. */
    fun prepare() {
        importance = NotificationManager.IMPORTANCE_HIGH
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String): NotificationChannel = NotificationChannel(id, id, importance)
}
