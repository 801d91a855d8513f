/*
 * Holds one product stock row for a sales visit. Gson binds it from JSON through the snake_case
 * keys in @SerializedName, and it is Serializable as one object.
 */
package velsadex.apps.hr.data.room.salesvisit.product.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * firstStock may be null, which is distinct from a stock of zero. id defaults to 1 only on
 * constructor calls that omit it.
 */
data class SalesVisitProductStock(
        @Expose
        @SerializedName("id")
        val id: Int = 1,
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
        val firstStock: Int?
) : Serializable
