/*
 * Room DAO for sales visit product categories that declares no queries or writes.
 */
package velsadex.apps.hr.data.room.salesvisit.product.category

import androidx.room.Dao

@Dao
interface SalesVisitProductCategoryDao
