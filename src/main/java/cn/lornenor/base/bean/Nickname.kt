/*
 * Wraps one read-only, nullable material string so it can pass through an Android Parcel.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Nickname(
    val material: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * Writes the single string that the Parcel constructor reads back with readString, so a null
     * material survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nickname> {
        override fun createFromParcel(parcel: Parcel): Nickname {
            return Nickname(parcel)
        }

        override fun newArray(size: Int): Array<Nickname?> {
            return arrayOfNulls(size)
        }
    }
}
