/*
 * Room DAO for outlet homebases that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.medisend.homebase

import androidx.room.Dao

@Dao
interface MedisendOutletHomebaseDao
