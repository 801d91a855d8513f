package velsadex.apps.hr.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import velsadex.apps.hr.data.room.company.Company

/**
 * The settings call's body, read from its top level. Absent keys stay null.
 */
data class ApiDefault(
    @Expose @SerializedName("checkin_in_area") val checkinInArea: Boolean? = null,
    @Expose @SerializedName("checkout_in_area") val checkoutInArea: Boolean? = null,
    @Expose @SerializedName("tracking_location") val trackingLocation: Boolean? = null,
    @Expose @SerializedName("visit_from_gallery") val visitFromGallery: Boolean? = null,
    @Expose @SerializedName("foto_sampling") val fotoSampling: Boolean? = null,
    @Expose @SerializedName("show_article") val showArticle: Boolean? = null,
    @Expose @SerializedName("face_recognition") val faceRecognition: Boolean? = null,
    @Expose @SerializedName("type_payroll") val typePayroll: String? = null,
    @Expose @SerializedName("breakin_in_area") val breakinInArea: Boolean? = null,
    @Expose @SerializedName("breakout_in_area") val breakoutInArea: Boolean? = null,
    @Expose @SerializedName("reimbursment_balance") val reimbursmentBalance: Boolean? = null,
    @Expose @SerializedName("enable_hourly_leave_duration") val enableHourlyLeaveDuration: Boolean? = null,
    @Expose @SerializedName("titip_absen") val titipAbsen: Boolean? = null,
    @Expose @SerializedName("month_summary") val monthSummary: MonthSummary? = null,
    @Expose @SerializedName("has_schedule") val hasSchedule: Boolean? = null,
    @Expose @SerializedName("home_message") val homeMessage: String? = null,
    @Expose @SerializedName("menu") val menu: List<AppMenu>? = null,
    @Expose @SerializedName("total_leave_quote") val totalLeaveQuote: Int? = null,
    @Expose @SerializedName("total_leave") val totalLeave: Int? = null,
    @Expose @SerializedName("companies") val companies: List<Company>? = null
)
