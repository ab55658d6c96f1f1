/*
 * Carries a PK through a Parcel by writing its sixteen fields in declaration order and reading
 * them back in the same order in CREATOR. Adding, removing or reordering a field means changing
 * both lists together, or every later field is read wrongly. Nullable Int and Long values go
 * through writeValue and readValue, which store a type tag, so a null stays null instead of
 * becoming 0. Nested Parcelables and the contributor lists use their own creators, and a null list
 * is read back as null.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

/**
 * A room PK: the two rooms with their scores and top contributors, its length (second) from
 * start_time, the users a match result is for (target_users, with tips), and whether each side may
 * hear the other's mics.
 */
data class Pk(
    var id: Int? = null,
    var type: String? = null,
    var room_id: String? = null,
    var match_room_id: String? = null,
    var room: Room? = null,
    var match: MatchRoom? = null,
    var score: Int? = null,
    var match_score: Int? = null,
    var contributors: List<Contributor>? = null,
    var match_contributors: List<Contributor>? = null,
    var second: Int? = null,
    var start_time: Long? = null,
    var tips: String? = null,
    var target_users: List<String>? = null,
    var room_is_open_rival_mike: Int? = null,
    var match_room_is_open_rival_mike: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(type)
        parcel.writeString(room_id)
        parcel.writeString(match_room_id)
        parcel.writeParcelable(room, flags)
        parcel.writeParcelable(match, flags)
        parcel.writeValue(score)
        parcel.writeValue(match_score)
        // writeTypedList writes each Contributor without its class name, which is why the reader
        // must pass Contributor.CREATOR.
        parcel.writeTypedList(contributors)
        parcel.writeTypedList(match_contributors)
        parcel.writeValue(second)
        parcel.writeValue(start_time)
        parcel.writeString(tips)
        parcel.writeStringList(target_users)
        parcel.writeValue(room_is_open_rival_mike)
        parcel.writeValue(match_room_is_open_rival_mike)
    }

    /**
     * 0: no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pk> = object : Parcelable.Creator<Pk> {
            override fun createFromParcel(parcel: Parcel): Pk {
                // readParcelable needs the app's class loader to load the Room and MatchRoom
                // classes named in the parcel.
                val loader = Pk::class.java.classLoader
                return Pk(
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.createTypedArrayList(Contributor.CREATOR),
                    parcel.createTypedArrayList(Contributor.CREATOR),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Long?,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<Pk?> = arrayOfNulls(size)
        }
    }
}
