/*
 * Room DAO for reimbursements that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.reimbursement

import androidx.room.Dao

@Dao
interface ReimbursementDao
