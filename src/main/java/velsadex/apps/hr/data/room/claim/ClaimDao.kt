/*
 * Room DAO for claims that declares no queries or writes, so it offers no database operations.
 */
package velsadex.apps.hr.data.room.claim

import androidx.room.Dao

@Dao
interface ClaimDao
