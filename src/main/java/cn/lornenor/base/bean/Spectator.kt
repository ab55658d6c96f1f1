/*
 * Carries a spectator's join and reply state through a Parcel, writing is_join as a flag plus
 * value so that a null survives the round trip, then is_reply and reply_status.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Spectator (
    val is_join: Int? = null,
    val is_reply: Int = 0,
    val reply_status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then the value itself when present
        if (this.is_join == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.is_join)
        }
        dest?.writeInt(this.is_reply)
        // Parcel.writeString accepts null, so reply_status needs no presence flag of its own.
        dest?.writeString(this.reply_status)
    }

    companion object CREATOR : Parcelable.Creator<Spectator> {
        override fun createFromParcel(parcel: Parcel): Spectator {
            // Reads in write order. Example: (null, 2, "x") is stored as 0, 2, "x", while (5, 2,
            // "x") is stored as 1, 5, 2, "x".
            return Spectator(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Spectator?> {
            return arrayOfNulls(size)
        }
    }
}
