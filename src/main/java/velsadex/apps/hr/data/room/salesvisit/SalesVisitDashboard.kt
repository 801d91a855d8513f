/*
 * Maps a sales visit dashboard response read with Gson: total visit hours, the share of visits
 * above and below five hours, and one row per product. Every field is nullable, so a key absent
 * from the JSON leaves that field null.
 */
package velsadex.apps.hr.data.room.salesvisit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesVisitDashboard(
    @SerializedName("duration_visit_in_hours")
    @Expose
    val durationVisitInHours: Float?,
    @SerializedName("percentage_visit")
    @Expose
    val percentageVisit: PercentageVisit?,
    @SerializedName("sales")
    @Expose
    val sales: List<Sales>?
) {
    data class PercentageVisit(
        @SerializedName("more_than_5_hours")
        @Expose
        val moreThan5Hours: Float?,
        @SerializedName("less_than_5_hours")
        @Expose
        val lessThan5Hours: Float?
    )

    /**
     * One product row; each SerializedName must match the server key exactly, including
     * prosentage, or that field stays null.
     */
    data class Sales(
        @SerializedName("id")
        @Expose
        val id: Int?,
        @SerializedName("products_name")
        @Expose
        val productsName: String?,
        @SerializedName("first_stock")
        @Expose
        val firstStock: Int?,
        @SerializedName("input_sales")
        @Expose
        val inputSales: Int?,
        @SerializedName("prosentage")
        @Expose
        val prosentage: Float?
    )
}
