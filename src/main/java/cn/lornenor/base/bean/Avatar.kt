/*
 * Wraps one nullable material string as a Parcelable; writeToParcel and CREATOR each move only
 * that string, so a null material is written and read back as null.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Avatar(
    val material: String?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = object : Parcelable.Creator<Avatar> {
            override fun createFromParcel(parcel: Parcel): Avatar {
                return Avatar(parcel.readString())
            }

            override fun newArray(size: Int): Array<Avatar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
