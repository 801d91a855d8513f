/*
 * Room data-access interface for visits; it declares no query methods.
 */
package velsadex.apps.hr.data.room.visit

import androidx.room.Dao

@Dao
interface VisitDao
