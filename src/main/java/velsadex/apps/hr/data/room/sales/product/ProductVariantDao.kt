/*
 * Room access to product_variant: an observed list of all variants, a full delete, a REPLACE batch
 * insert, and replaceAll, which combines the delete and the insert.
 */
package velsadex.apps.hr.data.room.sales.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProductVariantDao {
    @Query("SELECT * FROM product_variant")
    fun getProducts(): LiveData<List<ProductVariant>>

    @Query("DELETE FROM product_variant")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<ProductVariant>)

    /**
     * Transaction runs the delete and insert as one unit, so observers never see the empty table
     * in between, and a failed insert rolls the delete back.
     */
    @Transaction
    fun replaceAll(datas: List<ProductVariant>) {
        deleteAll()
        insert(datas)
    }
}
