package velsadex.apps.hr.data.room.holiday

import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import velsadex.apps.hr.util.DateTimeMasker

class HolidayRepository(private val holidayDao: HolidayDao) {

    /**
     * Today's holiday, looked up by today's date as DateTimeMasker().dateNow() writes it
     * ("yyyy-MM-dd"); the LiveData holds null on a working day.
     */
    fun getToday(): LiveData<PublicHoliday> = holidayDao.getHoliday(DateTimeMasker().dateNow())

    /**
     * The launch on GlobalScope keeps the blocking Room insert off the main thread, where Room
     * refuses queries.
     */
    fun insert(holidays: List<PublicHoliday>) = GlobalScope.launch {
        holidayDao.insert(holidays)
    }
}
