/*
 * Room row and Gson JSON model for a product variant; every property uses one key name for both
 * server JSON and the product_variant table.
 */
package velsadex.apps.hr.data.room.sales.product

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is the table's primary key and defaults to 1 when no id is passed.
 */
@Entity(tableName = "product_variant")
data class ProductVariant(
        @PrimaryKey
        @Expose
        @SerializedName("id")
        val id: Int = 1,
        @Expose
        @SerializedName("nama_varian")
        val namaVarian: String?,
        @Expose
        @SerializedName("id_companies")
        val idCompanies: Int? = 0,
        @Expose
        @SerializedName("rasa")
        val rasa: String?,
        @Expose
        @SerializedName("target_penjualan")
        val targetPenjualan: Int? = 0
)
