/*
 * Room entity and Gson model of a sales visit product category, keyed by server id with a nullable
 * name; a JSON object lacking id maps to id 0.
 */
package velsadex.apps.hr.data.room.salesvisit.product.category

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "sales_visit_product_category")
data class SalesVisitProductCategory(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String?
)
