/*
 * Room DAO for reimbursement categories that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.reimbursement.category

import androidx.room.Dao

@Dao
interface ReimbursementCategoryDao
