/*
 * Collects the answers for one visit report, tied to a schedule by id_schedule, along with
 * check-in and check-out times and coordinates. toInput copies them into a SalesTaskInput.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so an instance can be created empty and
 * filled in step by step.
 */
data class SalesTaskSubmit(
    @Expose @SerializedName("id_schedule") var idSchedule: Int? = null,
    @Expose @SerializedName("customer") var customer: String? = null,
    @Expose @SerializedName("is_order") var isOrder: Boolean? = null,
    @Expose @SerializedName("is_pay") var isPay: Boolean? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("image") var image: List<String>? = null,
    @Expose @SerializedName("ttd") var ttd: String? = null,
    @Expose @SerializedName("checkin") var checkin: String? = null,
    @Expose @SerializedName("checkout") var checkout: String? = null,
    @Expose @SerializedName("latitude_in") var latitudeIn: String? = null,
    @Expose @SerializedName("longitude_in") var longitudeIn: String? = null,
    @Expose @SerializedName("latitude_out") var latitudeOut: String? = null,
    @Expose @SerializedName("longitude_out") var longitudeOut: String? = null
) : Serializable {

    /**
     * Named arguments map each of the thirteen fields one-for-one, so a new property here is not
     * carried over unless it is also passed in this call.
     */
    fun toInput(): SalesTaskInput = SalesTaskInput(
        idSchedule = idSchedule,
        customer = customer,
        isOrder = isOrder,
        isPay = isPay,
        description = description,
        image = image,
        ttd = ttd,
        checkin = checkin,
        checkout = checkout,
        latitudeIn = latitudeIn,
        longitudeIn = longitudeIn,
        latitudeOut = latitudeOut,
        longitudeOut = longitudeOut
    )
}
