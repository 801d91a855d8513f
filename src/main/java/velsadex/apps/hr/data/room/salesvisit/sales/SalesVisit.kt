/*
 * Defines one sales-visit line for a product, stored as a row of the Room table tblSalesVisit and
 * mapped to JSON by Gson through the snake_case names in @SerializedName.
 */
package velsadex.apps.hr.data.room.salesvisit.sales

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The id defaults to 0 so Room assigns the next key on insert; every other column is nullable, and
 * Serializable lets a row be written with Java serialization.
 */
@Entity(tableName = "tblSalesVisit")
data class SalesVisit(
    
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    
    @Expose
    @SerializedName("products_id")
    val productsId: Int?,
    
    @Expose
    @SerializedName("products_name")
    val productsName: String?,
    
    @Expose
    @SerializedName("product_categories_id")
    val productCategoriesId: Int?,
    
    @Expose
    @SerializedName("product_categories_name")
    val productCategoriesName: String?,
    
    @Expose
    @SerializedName("first_stock")
    val firstStock: Int?,
    
    @Expose
    @SerializedName("last_stock")
    val lastStock: Int?,
    
    @Expose
    @SerializedName("input_sales")
    val inputSales: Int?,
    
    @Expose
    @SerializedName("price")
    val price: Long?,
    
    @Expose
    @SerializedName("total_price")
    val totalPrice: Long?
) : Serializable
