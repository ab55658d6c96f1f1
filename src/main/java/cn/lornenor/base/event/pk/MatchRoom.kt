/*
 * Parcels a match room entry so it can pass between Android components. The entry holds a cover, a
 * numeric id, a name, a host, a favorite flag, a score and a rival mic setting. writeToParcel and
 * CREATOR.createFromParcel walk these seven fields in the same order. If a field is added, dropped
 * or reordered on one side, the other must match, or every later read is misaligned. Unlike in
 * Room, the id here is a nullable Int, so it is written with a presence flag.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class MatchRoom(var cover: String?,
                var id: Int?,
                var name: String?,
                var host: String?,
                var holder_is_favorite:Boolean? ,
                var score: Int?,
                var is_open_rival_mike: Int?):Parcelable {

    /**
     * The Boolean is stored as two ints: a presence flag, then 1 for true or 0 for false. So true
     * writes 1,1, false writes 1,0 and null writes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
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

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchRoom> {
            override fun createFromParcel(parcel: Parcel): MatchRoom {
                // Nullable values are written as a presence flag followed by the value
                return MatchRoom(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MatchRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
