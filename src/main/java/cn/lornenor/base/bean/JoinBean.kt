/*
 * Holds a color, a material and a show type, and implements Parcelable so the bean can be written
 * to an Android Parcel and rebuilt from one.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class JoinBean(
    var color: String?,
    val material: String?,
    val show_type: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing the order on
     * either side alone would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(material)
        parcel.writeInt(show_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinBean> {
        override fun createFromParcel(parcel: Parcel): JoinBean {
            return JoinBean(parcel)
        }

        override fun newArray(size: Int): Array<JoinBean?> {
            return arrayOfNulls(size)
        }
    }
}
