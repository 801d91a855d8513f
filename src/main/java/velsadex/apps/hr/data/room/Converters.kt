/*
 * Room type converters that store each nested entity type, the photo list and the string list as
 * JSON text in one column, using a single Gson instance. Each write turns null into NULL. Each
 * read hands the column text to Gson, whose fromJson returns null for a null string, so a NULL
 * column reads back as null.
 */
package velsadex.apps.hr.data.room

import androidx.room.TypeConverter

import com.google.gson.Gson

import velsadex.apps.hr.data.room.sales.SalesPhoto
import velsadex.apps.hr.data.room.salesvisit.SalesVisitLocation
import velsadex.apps.hr.data.room.slip.SlipData
import velsadex.apps.hr.data.room.userschedule.UserScheduleActual
import velsadex.apps.hr.data.room.userschedule.UserScheduleLastActivity
import velsadex.apps.hr.data.room.userschedule.UserScheduleSession

/**
 * Stores the nested objects of the entities as JSON text; a null object is stored as NULL.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromActual(value: UserScheduleActual?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toActual(value: String?): UserScheduleActual? = gson.fromJson(value, UserScheduleActual::class.java)

    @TypeConverter
    fun fromSession(value: UserScheduleSession?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toSession(value: String?): UserScheduleSession? = gson.fromJson(value, UserScheduleSession::class.java)

    @TypeConverter
    fun fromLastActivity(value: UserScheduleLastActivity?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLastActivity(value: String?): UserScheduleLastActivity? =
        gson.fromJson(value, UserScheduleLastActivity::class.java)

    @TypeConverter
    fun fromSlipData(value: SlipData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toSlipData(value: String?): SlipData? = gson.fromJson(value, SlipData::class.java)

    @TypeConverter
    fun fromLocation(value: SalesVisitLocation?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLocation(value: String?): SalesVisitLocation? = gson.fromJson(value, SalesVisitLocation::class.java)

    /**
     * An empty list is stored as "[]" rather than NULL, so it reads back as an empty list.
     */
    @TypeConverter
    fun fromPhotos(value: List<SalesPhoto>?): String? = value?.let { gson.toJson(it) }

    /**
     * The read goes through an array class because List::class loses the element type to erasure,
     * and Gson would then build maps instead of SalesPhoto objects. The ?. keeps a NULL column as
     * null.
     */
    @TypeConverter
    fun toPhotos(value: String?): List<SalesPhoto>? =
        gson.fromJson(value, Array<SalesPhoto>::class.java)?.toList()

    @TypeConverter
    fun fromStrings(value: List<String>?): String? = value?.let { gson.toJson(it) }

    /**
     * For example, the text ["a","b"] reads as listOf("a", "b"), and a NULL column reads as null.
     */
    @TypeConverter
    fun toStrings(value: String?): List<String>? = gson.fromJson(value, Array<String>::class.java)?.toList()
}
