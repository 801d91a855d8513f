/*
 * Describes one report submission as nullable flags, text fields, image lists and checkout
 * coordinates, which Gson maps to and from snake_case JSON keys through @SerializedName. Every
 * property defaults to null, so a partly filled instance can be built with named arguments and
 * changed later through its var properties.
 */
package velsadex.apps.hr.data.room.medisend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedisendSubmit(
    @SerializedName("id_report")
    @Expose
    var idReport: Int? = null,
    @SerializedName("is_trial")
    @Expose
    var isTrial: Boolean? = null,
    @SerializedName("is_fail")
    @Expose
    var isFail: Boolean? = null,
    @SerializedName("fail_description")
    @Expose
    var failDescription: String? = null,
    @SerializedName("is_document_expired")
    @Expose
    var isDocumentExpired: Boolean? = null,
    @SerializedName("is_permanent_closed")
    @Expose
    var isPermanentClosed: Boolean? = null,
    @SerializedName("permanent_closed_image")
    @Expose
    var permanentClosedImage: String? = null,
    @SerializedName("is_temporary_closed")
    @Expose
    var isTemporaryClosed: Boolean? = null,
    @SerializedName("temporary_closed_description")
    @Expose
    var temporaryClosedDescription: String? = null,
    @SerializedName("is_order")
    @Expose
    var isOrder: Boolean? = null,
    @SerializedName("order_images")
    @Expose
    var orderImages: List<Image>? = null,
    @SerializedName("is_payment_issue")
    @Expose
    var isPaymentIssue: Boolean? = null,
    @SerializedName("is_process_register")
    @Expose
    var isProcessRegister: Boolean? = null,
    @SerializedName("is_invalid_discount")
    @Expose
    var isInvalidDiscount: Boolean? = null,
    @SerializedName("invalid_discount_description")
    @Expose
    var invalidDiscountDescription: String? = null,
    @SerializedName("is_stock_kosong")
    @Expose
    var isStockKosong: Boolean? = null,
    @SerializedName("stock_kosong_description")
    @Expose
    var stockKosongDescription: String? = null,
    @SerializedName("is_system_error")
    @Expose
    var isSystemError: Boolean? = null,
    @SerializedName("system_error_image")
    @Expose
    var systemErrorImage: String? = null,
    @SerializedName("order")
    @Expose
    var order: List<Image>? = null,
    @SerializedName("visit")
    @Expose
    var visit: String? = null,
    @SerializedName("meet_with")
    @Expose
    var meetWith: String? = null,
    @SerializedName("relation_feedback")
    @Expose
    var relationFeedback: String? = null,
    @SerializedName("additional_description")
    @Expose
    var additionalDescription: String? = null,
    @SerializedName("checkout")
    @Expose
    var checkout: String? = null,
    @SerializedName("latitude_out")
    @Expose
    var latitudeOut: String? = null,
    @SerializedName("longitude_out")
    @Expose
    var longitudeOut: String? = null,
): Serializable {
    // Pairs an image string with its description, and both orderImages and order hold lists of it.
    // It must stay Serializable, because Java serialization of the outer class also serializes
    // these list elements.
    data class Image(
        @SerializedName("image")
        @Expose
        var image: String? = null,
        @SerializedName("description")
        @Expose
        var description: String? = null
    ) : Serializable
}
