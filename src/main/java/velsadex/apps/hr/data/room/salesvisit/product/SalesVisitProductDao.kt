/*
 * Room DAO for sales visit products that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.salesvisit.product

import androidx.room.Dao

@Dao
interface SalesVisitProductDao
