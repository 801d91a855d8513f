/*
 * Holds one sales task visit as a mutable record whose properties are all nullable. Gson maps it
 * to and from JSON using snake_case keys such as id_schedule and latitude_in, and Java
 * serialization can carry the whole object.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SalesTaskInput(
    @Expose @SerializedName("id_schedule")
    var idSchedule: Int? = null,

    @Expose @SerializedName("customer")
    var customer: String? = null,

    @Expose @SerializedName("is_order")
    var isOrder: Boolean? = null,

    @Expose @SerializedName("is_pay")
    var isPay: Boolean? = null,

    @Expose @SerializedName("description")
    var description: String? = null,

    @Expose @SerializedName("image")
    var image: List<String>? = null,

    @Expose @SerializedName("ttd")
    var ttd: String? = null,

    @Expose @SerializedName("checkin")
    var checkin: String? = null,

    @Expose @SerializedName("checkout")
    var checkout: String? = null,

    @Expose @SerializedName("latitude_in")
    var latitudeIn: String? = null,

    @Expose @SerializedName("longitude_in")
    var longitudeIn: String? = null,

    @Expose @SerializedName("latitude_out")
    var latitudeOut: String? = null,

    @Expose @SerializedName("longitude_out")
    var longitudeOut: String? = null
) : Serializable
