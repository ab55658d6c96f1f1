/*
 * Holds a rank, a Long number, a week string and a Boolean flag, and copies them to and from a
 * Parcel in one fixed field order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class AnchorCharmWeek(
    val rank: Int,
    val number: Long,
    val week: String,
    val in_key: Boolean
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeLong(number)
        parcel.writeString(week)
        parcel.writeInt(if (in_key) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnchorCharmWeek> = object : Parcelable.Creator<AnchorCharmWeek> {
            override fun createFromParcel(parcel: Parcel): AnchorCharmWeek {
                // Reads must follow the write order of int, long, string and int; the flag comes
                // back true for any nonzero int, so a written 1 restores true.
                return AnchorCharmWeek(parcel.readInt(),parcel.readLong(),parcel.readString()!!,parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AnchorCharmWeek?> {
                return arrayOfNulls(size)
            }
        }
    }
}
