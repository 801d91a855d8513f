/*
 * Pins how the string and date helpers handle missing input. StringMasker shows a dash or nothing
 * for null, empty or blank text, and builds initials from a name. DateTimeMasker reformats dates,
 * gives empty text for a date that is missing or unparsable, and reduces timestamps to their day.
 */
package velsadex.apps.hr.util

import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskerTest {

    @Test
    fun validateEmptyShowsADashButValidateEmptyBlankShowsNothing() {
        val masker = StringMasker()
        assertEquals("-", masker.validateEmpty(null))
        assertEquals("-", masker.validateEmpty(""))
        // A single space is neither null nor empty, so validateEmpty returns it unchanged, while
        // validateEmptyBlank treats blank text as empty.
        assertEquals(" ", masker.validateEmpty(" "))
        assertEquals("", masker.validateEmptyBlank(null))
        assertEquals("", masker.validateEmptyBlank("  "))
        assertEquals("Budi", masker.validateEmptyBlank("Budi"))
    }

    @Test
    fun initialsAreTheFirstLettersOfTheFirstTwoWords() {
        // Leading and repeated spaces are skipped and the letters uppercased; the third word adds
        // nothing.
        assertEquals("BS", StringMasker().getInitial(" budi  santoso putra"))
        assertEquals("", StringMasker().getInitial(null))
    }

    @Test
    fun convertReformatsAndGivesEmptyTextForMissingOrUnparsableDates() {
        val masker = DateTimeMasker(Locale.US)
        assertEquals("08:05", masker.convert("2024-01-05 08:05:30", "yyyy-MM-dd HH:mm:ss", "HH:mm"))
        assertEquals("5 Jan 2024", masker.convert("2024-01-05", "yyyy-MM-dd", "d MMM yyyy"))
        assertEquals("", masker.convert(null, "yyyy-MM-dd", "d MMM yyyy"))
        assertEquals("", masker.convert("", "HH:mm:ss", "HH:mm"))
        assertEquals("", masker.convert("soon", "yyyy-MM-dd", "d MMM yyyy"))
    }

    @Test
    fun strDateToLongKeepsOnlyTheDaySoARangeOfDaysIncludesTheLastDay() {
        val masker = DateTimeMasker()
        // The time of day is dropped, so a timestamp late in a day equals that bare day, and a
        // range ending on the day still takes it in.
        assertEquals(masker.strDateToLong("2024-01-31"), masker.strDateToLong("2024-01-31 17:45:00"))
        // A null date gives 0.
        assertEquals(0L, masker.strDateToLong(null))
    }
}
