/*
 * Models the data a sales task check-out submits: report id, customer, order and payment flags,
 * description, image list, a "ttd" string, check-out time and exit coordinates. Gson maps each
 * property to the snake_case key in its SerializedName, and Expose keeps it when Gson excludes
 * unannotated fields.
 */
package velsadex.apps.hr.data.room.salestask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled step by step; by default Gson leaves null fields out of the JSON it writes.
 */
data class SalesTaskSubmitCheckOut(
        @Expose
        @SerializedName("id_report")
        var idReport: Int? = null,
        @Expose
        @SerializedName("customer")
        var customer: String? = null,
        @Expose
        @SerializedName("is_order")
        var isOrder: Boolean? = null,
        @Expose
        @SerializedName("is_pay")
        var isPay: Boolean? = null,

        @Expose
        @SerializedName("description")
        var description: String? = null,
        @Expose
        @SerializedName("image")
        var image: List<String>? = null,
        @Expose
        @SerializedName("ttd")
        var ttd: String? = null,

        @Expose
        @SerializedName("checkout")
        var checkout: String? = null,
        @Expose
        @SerializedName("latitude_out")
        var latitudeOut: String? = null,
        @Expose
        @SerializedName("longitude_out")
        var longitudeOut: String? = null

): Serializable
