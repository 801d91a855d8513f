/*
 * Holds one product display record as Gson reads it from JSON. Each snake_case key in
 * @SerializedName is bound to a camelCase property, and the class is Serializable, so the record
 * can be passed as one object.
 */
package velsadex.apps.hr.data.room.salesvisit.product.display

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id has a non-null type. The defaults of 1 on id, productsId, officeUsersId and locationsId
 * apply only when Kotlin code calls the constructor and leaves them out. Equality compares every
 * property, and compares the images list element by element.
 */
data class ProductDisplay(
        @Expose
        @SerializedName("id")
        val id: Int = 1,
        @Expose
        @SerializedName("companies_id")
        val companiesId: Int?,
        @Expose
        @SerializedName("members_id")
        val membersId: Int?,
        @Expose
        @SerializedName("members_name")
        val membersName: String?,
        @Expose
        @SerializedName("products_id")
        val productsId: Int? = 1,
        @Expose
        @SerializedName("products_name")
        val productsName: String?,
        @Expose
        @SerializedName("office_users_id")
        val officeUsersId: Int? = 1,
        @Expose
        @SerializedName("office_users_name")
        val officeUsersName: String?,
        @Expose
        @SerializedName("locations_id")
        val locationsId: Int? = 1,
        @Expose
        @SerializedName("locations_name")
        val locationsName: String?,
        @Expose
        @SerializedName("images")
        val images: List<String>?,
        @Expose
        @SerializedName("description")
        val description: String?,
        @Expose
        @SerializedName("created_at")
        val createdAt: String?,
        @Expose
        @SerializedName("updated_at")
        val updatedAt: String?
) : Serializable
