package velsadex.apps.hr.data.room.rekso.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One question of a survey with its answer in value. SurveyHistory reads forms inline through
 * CREATOR, so the reader must consume exactly what writeToParcel writes.
 */
data class Form(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("value") var value: String?
) : Parcelable, Serializable {
    /**
     * Reads the three strings in the order writeToParcel writes them. Changing one order without
     * the other would swap the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR compiles to the static CREATOR field that Android looks up on a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form = Form(parcel)

        override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
    }
}
