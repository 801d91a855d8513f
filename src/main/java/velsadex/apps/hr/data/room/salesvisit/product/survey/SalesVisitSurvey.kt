/*
 * Holds one product survey record from a sales visit: a member and office user at a location, plus
 * a product's regular and promotional price, promo period, in-store activity and remark. Gson's
 * SerializedName maps each property to a snake_case JSON key, and Serializable lets the object go
 * through Java serialization.
 */
package velsadex.apps.hr.data.room.salesvisit.product.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id has a default, 1, so Kotlin callers must pass every other argument, even when it is
 * null. Prices are whole Long values, and all dates stay unparsed strings.
 */
data class SalesVisitSurvey(
    @Expose @SerializedName("id") val id: Int = 1,

    @Expose @SerializedName("companies_id") val companies_id: Int?,
    @Expose @SerializedName("members_id") val membersId: Int?,
    @Expose @SerializedName("members_name") val membersName: String?,
    @Expose @SerializedName("office_users_id") val officeUsersId: Int?,
    @Expose @SerializedName("office_users_name") val officeUsersName: String?,
    @Expose @SerializedName("locations_id") val locationsId: Int?,
    @Expose @SerializedName("locations_name") val locationsName: String?,
    @Expose @SerializedName("products_id") val productsId: Int?,
    @Expose @SerializedName("products_name") val productsName: String?,
    @Expose @SerializedName("price" ) val price: Long?,
    @Expose @SerializedName("price_promo" ) val pricePromo: Long?,
    @Expose @SerializedName("activity_in_store") val activityInStore: String?,
    @Expose @SerializedName("merchanism") val merchanism: String?,
    @Expose @SerializedName("start_promo_date") val startPromoDate: String?,
    @Expose @SerializedName("end_promo_date") val endPromoDate: String?,
    @Expose @SerializedName("remark") val remark: String?,
    @Expose @SerializedName("created_at") val createdAt: String?,
    @Expose @SerializedName("updated_at") val updatedAt: String?,
    ) : Serializable
