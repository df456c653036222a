// Stand-in for a bundled layout engine's timestamp value.
package time

import java.util.TimeZone

class Timestamp(val millis: Long) {
    companion object {
        val calendarZone: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
