/*
 * Holds one history record as read from JSON by Gson, with @SerializedName mapping each snake_case
 * key to a camelCase property and one nested list of order entries. Every property is nullable, so
 * a key missing from the JSON leaves that property null instead of failing, and readers must check
 * each value. Both classes implement Serializable, so a whole record, order list included, can be
 * written with Java serialization.
 */
package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedisendHistory(

    @Expose
    @SerializedName("id") val id: Int?,
    @Expose
    @SerializedName("id_companies") val idCompanies: Int?,
    @Expose
    @SerializedName("id_schedule") val idSchedule: Int?,
    @Expose
    @SerializedName("id_area") val idArea: Int?,
    @Expose
    @SerializedName("id_outlet") val idOutlet: Int?,
    @Expose
    @SerializedName("id_homebase") val idHomebase: Int?,
    @Expose
    @SerializedName("id_karyawan") val idKaryawan: Int?,
    @Expose
    @SerializedName("nama_karyawan") val namaKaryawan: String?,
    @Expose
    @SerializedName("task_type") val taskType: String?,
    @Expose
    @SerializedName("is_trial") val isTrial: Boolean?,
    @Expose
    @SerializedName("is_fail") val isFail: Boolean?,
    @Expose
    @SerializedName("fail_description") val failDescription: String?,
    @Expose
    @SerializedName("is_document_expired") val isDocumentExpired: Boolean?,
    @Expose
    @SerializedName("is_permanent_closed") val isPermanentClosed: Boolean?,
    @Expose
    @SerializedName("permanent_closed_image") val permanentClosedImage: String?,
    @Expose
    @SerializedName("is_temporary_closed") val isTemporaryClosed: Boolean?,
    @Expose
    @SerializedName("temporary_closed_description") val temporaryClosedDescription: String?,
    @Expose
    @SerializedName("is_payment_issue") val isPaymentIssue: Boolean?,
    @Expose
    @SerializedName("is_process_register") val isProcessRegister: Boolean?,
    @Expose
    @SerializedName("is_invalid_discount") val isInvalidDiscount: Boolean?,
    @Expose
    @SerializedName("invalid_discount_description") val invalidDiscountDescription: String?,
    @Expose
    @SerializedName("is_out_of_stock") val isOutOfStock: Boolean?,
    @Expose
    @SerializedName("out_of_stock_description") val outOfStockDescription: String?,
    @Expose
    @SerializedName("is_system_error") val isSystemError: Boolean?,
    @Expose
    @SerializedName("system_error_image") val systemErrorImage: String?,
    @Expose
    @SerializedName("order") val order: List<MedisendOrder>?,
    @Expose
    @SerializedName("visit") val visit: String?,
    @Expose
    @SerializedName("meet_with") val meetWith: String?,
    @Expose
    @SerializedName("relation_feedback") val relationFeedback: String?,
    @Expose
    @SerializedName("additional_description") val additionalDescription: String?,
    @Expose
    @SerializedName("checkin") val checkin: String?,
    @Expose
    @SerializedName("checkout") val checkout: String?,
    @Expose
    @SerializedName("lat_in") val latIn: String?,
    @Expose
    @SerializedName("lng_in") val lngIn: String?,
    @Expose
    @SerializedName("lat_out") val latOut: String?,
    @Expose
    @SerializedName("lng_out") val lngOut: String?,
    @Expose
    @SerializedName("date") val date: String?,
    @Expose
    @SerializedName("outlet_name") val outletName: String?,
    @Expose
    @SerializedName("homebase_name") val homebaseName: String?

) : Serializable {

    // Must itself be Serializable, since Java serialization of the outer record walks into the
    // order list and throws NotSerializableException on any element that is not. An empty JSON
    // array gives an empty list, while a missing key gives null.
    data class MedisendOrder(

        @Expose
        @SerializedName("image") val image: String?,
        @Expose
        @SerializedName("description") val description: String?,

    ) : Serializable

}
