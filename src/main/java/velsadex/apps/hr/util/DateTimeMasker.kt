package velsadex.apps.hr.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time text in the given locale (day and month names follow it).
 */
class DateTimeMasker(private val locale: Locale = Locale.getDefault()) {

    /**
     * Re-formats a date text from one pattern to another, e.g. convert("2024-01-05", "yyyy-MM-dd",
     * "d MMM yyyy") gives "5 Jan 2024". Null, empty or unparsable text gives "".
     */
    fun convert(value: String?, fromPattern: String, toPattern: String): String {
        // Empty text is caught here, before parse would throw.
        if (value.isNullOrEmpty()) return ""
        return try {
            // SimpleDateFormat is lenient by default, so "2024-13-01" with "yyyy-MM-dd" parses as
            // 2025-01-01 instead of failing.
            val date = SimpleDateFormat(fromPattern, locale).parse(value) ?: return ""
            // An invalid pattern throws IllegalArgumentException, which is caught below. A new
            // formatter per call shares no state between threads.
            SimpleDateFormat(toPattern, locale).format(date)
        } catch (e: ParseException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    fun dateNow(): String = SimpleDateFormat(DATE, locale).format(Date())

    /**
     * The current moment as "yyyy-MM-dd HH:mm:ss".
     */
    fun timeNow(): String = SimpleDateFormat(DATE_TIME, locale).format(Date())

    /**
     * Milliseconds of the "yyyy-MM-dd" date at the start of the text (a time after it is ignored),
     * at midnight in the default time zone. Null or unparsable text gives 0.
     */
    fun strDateToLong(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        return try {
            // parse(String) reads from the start and ignores the rest, so "2024-01-05 10:30:00"
            // gives 2024-01-05 at midnight.
            SimpleDateFormat(DATE, locale).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    companion object {
        const val DATE = "yyyy-MM-dd"
        const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    }
}
