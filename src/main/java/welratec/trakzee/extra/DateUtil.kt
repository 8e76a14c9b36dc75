package welratec.trakzee.extra

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date text for labels, exports and requests. */
object DateUtil {
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}
