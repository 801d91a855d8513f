/*
 * Describes one product, with its category, brand, segment, class, weight and unit, as both a Room
 * row and a Gson-mapped object. Every property carries @Expose and @SerializedName, so the JSON
 * keys are the snake_case names given there.
 */
package velsadex.apps.hr.data.room.salesvisit.product

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only name, productCategoriesId and productCategoriesName have no default, so callers must pass
 * them. The remaining nullable properties default to null, and id defaults to 1, so products built
 * without an explicit id share primary key 1 in this table.
 */
@Entity(tableName = "sales_visit_product")
data class SalesVisitProduct(
    @PrimaryKey
    @Expose
    @SerializedName("id")
    val id: Int = 1,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("product_categories_id")
    val productCategoriesId: Int?,
    @Expose
    @SerializedName("product_categories_name")
    val productCategoriesName: String?,
    @Expose
    @SerializedName("companies_id")
    val companiesId: Int? = null,
    @Expose
    @SerializedName("photo")
    val photo: String? = null,
    @Expose
    @SerializedName("brands_id")
    val brandsId: Int? = null,
    @Expose
    @SerializedName("brands_name")
    val brandsName: String? = null,
    @Expose
    @SerializedName("segments_id")
    val segmentsId: Int? = null,
    @Expose
    @SerializedName("segments_name")
    val segmentsName: String? = null,
    @Expose
    @SerializedName("classes_id")
    val classesId: Int? = null,
    @Expose
    @SerializedName("classes_name")
    val classesName: String? = null,
    @Expose
    @SerializedName("gram")
    val gram: Float? = null,
    @Expose
    @SerializedName("unit")
    val unit: String? = null,
    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null,
    @Expose
    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
