/*
 * Gathers one merchandiser submission for JSON under its serialized keys: outlet, outlet type,
 * quantity, description, photo list, area, tim, lat and lng.
 */
package velsadex.apps.hr.data.room.merchandiser.submit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable var that defaults to null, so an empty instance can be built and then
 * filled step by step.
 */
data class MerchandiserSubmit(
    @Expose
    @SerializedName("outlet")
    var outlet : String? = null,
    @Expose
    @SerializedName("outlet_type")
    var outletType : String? = null,
    @Expose
    @SerializedName("qty")
    var qty : Int? = null,
    @Expose
    @SerializedName("description")
    var description : String? = null,
    @Expose
    @SerializedName("foto")
    var foto : List<String>? = null,
    @Expose
    @SerializedName("area")
    var area : MerchandiserArea? = null,
    @Expose
    @SerializedName("tim")
    var tim : MerchandiserArea? = null,
    @Expose
    @SerializedName("lat")
    var lat : String? = null,
    @Expose
    @SerializedName("lng")
    var lng : String? = null

) : Serializable
