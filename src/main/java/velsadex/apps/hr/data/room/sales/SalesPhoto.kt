/*
 * Holds one photo entry of a sales report parsed from JSON, each field null when absent, and
 * Serializable so it travels inside Sales.
 */
package velsadex.apps.hr.data.room.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SalesPhoto(
    @SerializedName("id_laporan_penjualan")
    @Expose
    val idLaporanPenjualan: Int? = null,

    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("foto")
    @Expose
    val foto: String? = null
) : Serializable
