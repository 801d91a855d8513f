/*
 * Itemised payslip breakdown parsed from the detail JSON object, holding earnings and deduction
 * lists, their totals and file links. Its binding adapter fills a LinearLayout with one inflated
 * row per SlipDataItem, showing name and nominal.
 */
package velsadex.apps.hr.data.room.slip

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

import velsadex.apps.hr.R

data class SlipData(
    @SerializedName("pendapatan")
    @Expose
    val pendapatan: List<SlipDataItem>?,
    @SerializedName("potongan")
    @Expose
    val potongan: List<SlipDataItem>?,
    @SerializedName("jumlah_pendapatan")
    @Expose
    val jumlahPendapatan: String?,
    @SerializedName("jumlah_potongan")
    @Expose
    val jumlahPotongan: String?,
    @SerializedName("total_gaji")
    @Expose
    val totalGaji: String?,
    @SerializedName("download_url")
    @Expose
    val downloadUrl: String?,
    @SerializedName("preview_url")
    @Expose
    val previewUrl: String?,
    @SerializedName("file_name")
    @Expose
    val fileName: String?
) {
    companion object {
        /**
         * Static so data binding can call it from layout XML as slip_items; a null list leaves the
         * container empty after the clear.
         */
        @JvmStatic
        @BindingAdapter("slip_items")
        fun loadItems(view: LinearLayout, data: List<SlipDataItem>?) {
            val inflater = LayoutInflater.from(view.context)
            // A rebind replaces the rows of the binding before
            view.removeAllViews()
            data?.forEach {
                // No parent is passed, so the row stays detached until addView; the cast fails if
                // the root of item_payroll_detail is not a LinearLayout.
                val layout = inflater.inflate(R.layout.item_payroll_detail, null, false) as LinearLayout
                // The !! makes a row layout lacking tvTitle or tvNominal throw instead of silently
                // skipping the item.
                val tvTitle = layout.findViewById<TextView>(id.velsadex.mobile.R.id.tvTitle)!!
                val tvNominal = layout.findViewById<TextView>(id.velsadex.mobile.R.id.tvNominal)!!
                tvTitle.text = it.name
                tvNominal.text = it.nominal
                view.addView(layout)
            }
        }
    }
}
