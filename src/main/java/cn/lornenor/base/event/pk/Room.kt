/*
 * Parcels a room entry with the same seven fields as MatchRoom, except that id is a String.
 * Because writeString accepts null, id needs no presence flag. Its layout therefore differs from
 * MatchRoom's, and neither type can read the other's parcels. The write and read order must stay
 * identical between writeToParcel and createFromParcel.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class Room(var cover: String?,
                var id: String?,
                var name: String?,
                var host: String?,
                var holder_is_favorite:Boolean? ,
                var score: Int?,
                var is_open_rival_mike: Int?):Parcelable {

    /**
     * Cover, id, name and host go in as four strings. The remaining three nullable fields each
     * take a presence int, followed by the value when it is set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(host)
        if (holder_is_favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (holder_is_favorite!!) 1 else 0)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        }
        if (is_open_rival_mike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_open_rival_mike!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Room> {
            // Reads the presence int first for each flagged field. holder_is_favorite maps any
            // nonzero stored value to true.
            override fun createFromParcel(parcel: Parcel): Room {
                // Nullable values are written as a presence flag followed by the value
                return Room(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns a null-filled array for the framework to fill with unparceled rooms.
            override fun newArray(size: Int): Array<Room?> {
                return arrayOfNulls(size)
            }
        }
    }
}
