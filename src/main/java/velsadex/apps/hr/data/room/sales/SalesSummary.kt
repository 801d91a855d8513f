/*
 * Gson model for the sales summary figures, with each property mapped to its JSON key by
 * SerializedName. Every field is nullable, so a key missing from the JSON leaves it null.
 */
package velsadex.apps.hr.data.room.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesSummary (
    @Expose
    @SerializedName("call")
    val call: Int?,
    @Expose
    @SerializedName("efective_call")
    val efectiveCall: Int?,
    @Expose
    @SerializedName("total_penjualan")
    val totalPenjualan: Int?,
    @Expose
    @SerializedName("sisa_sampling")
    val sisaSampling: Int?,
    @Expose
    @SerializedName("sampling_keluar")
    val samplingKeluar: Int?
)
