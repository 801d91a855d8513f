package velsadex.apps.hr.data.room.history.detail

import io.reactivex.Single

/**
 * What CalendarDetailRepository calls. CalendarDetail is no entity of VelsadexDatabase, so this
 * is no Room DAO, and nothing provides one: the repository is injected nowhere.
 */
interface CalendarDetailDao {
    fun insert(calendarDetail: CalendarDetail)

    fun insert(calendarDetails: List<CalendarDetail>)

    fun deleteAll()

    /**
     * Returns a Single, so a lookup emits once and does not follow later changes.
     */
    fun getCalendarDetail(id: Int): Single<CalendarDetail>
}
