/*
 * Room DAO for sales visit check-in data that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.salesvisit.checkin

import androidx.room.Dao

@Dao
interface SalesVisitCheckInDataDao
