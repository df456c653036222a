// Stand-in for the MRAID renderer's calendar helper (invented package calendar).
package calendar

import android.content.Context
import androidx.appcompat.widget.h1_2

interface CalendarHelper {
    fun createEvent(context: Context, event: h1_2)
}
