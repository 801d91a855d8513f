/*
 * SurveyHistory holds one survey history record that Gson maps to and from snake_case JSON keys,
 * and it can also be flattened into an Android Parcel. The secondary constructor reads fields in
 * exactly the order that writeToParcel writes them. The private Parcel extensions at the bottom
 * add a presence flag, so a null Int or a null answer list comes back as null rather than a
 * default value.
 */
package velsadex.apps.hr.data.room.rekso.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SurveyHistory(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("checklist_id")
    val checklistId: Int?,
    @Expose
    @SerializedName("checklist_name")
    val checklistName: String?,
    @Expose
    @SerializedName("checklist_answers")
    val checklistAnswers: List<Form>?,
    @Expose
    @SerializedName("divisi_id")
    val divisiId: Int?,
    @Expose
    @SerializedName("divisi_name")
    val divisiName: String?,
    @Expose
    @SerializedName("employee_id")
    val employeeId: Int?,
    @Expose
    @SerializedName("employee_name")
    val employeeName: String?,
    @Expose
    @SerializedName("office_id")
    val officeId: Int?,
    @Expose
    @SerializedName("office_name")
    val officeName: String?,
    @Expose
    @SerializedName("latitude")
    val latitude: String?,
    @Expose
    @SerializedName("longitude")
    val longitude: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("created_at")
    val createdAt: String?,
    @Expose
    @SerializedName("updated_at")
    val updatedAt: String?,
): Parcelable {
    /**
     * Each read here must line up with the write at the same position in writeToParcel. Adding,
     * removing or reordering a field on one side only shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableFormList(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(id)
        parcel.writeNullableInt(checklistId)
        parcel.writeString(checklistName)
        // Each answer is flattened by Form's own writeToParcel, which receives the same flags.
        parcel.writeNullableFormList(checklistAnswers, flags)
        parcel.writeNullableInt(divisiId)
        parcel.writeString(divisiName)
        parcel.writeNullableInt(employeeId)
        parcel.writeString(employeeName)
        parcel.writeNullableInt(officeId)
        parcel.writeString(officeName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SurveyHistory> {
        override fun createFromParcel(parcel: Parcel): SurveyHistory {
            return SurveyHistory(parcel)
        }

        /**
         * The framework fills the returned array later, so it starts with every slot null.
         */
        override fun newArray(size: Int): Array<SurveyHistory?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a 0/1 presence flag followed by the value itself.
private fun Parcel.writeNullableInt(value: Int?) {
    // For example, null writes the single int 0, while 5 writes 1 and then 5.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.readNullableInt(): Int? {
    // Any nonzero flag counts as present, and the value is then read from the int that follows it.
    return if (readInt() == 0) null else readInt()
}

// A present list is written as its size followed by each form in order.
private fun Parcel.writeNullableFormList(list: List<Form>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // For example, a list of two forms writes 1, then 2, then the data of each form in turn.
        writeInt(list.size)
        for (form in list) {
            form.writeToParcel(this, flags)
        }
    }
}

private fun Parcel.readNullableFormList(): List<Form>? {
    // A null list consumed only its flag, so nothing more is read for it.
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // Forms are rebuilt in the order they were written, into a list sized for the stored count.
    val list = ArrayList<Form>(size)
    for (i in 0 until size) {
        list.add(Form.CREATOR.createFromParcel(this))
    }
    return list
}
