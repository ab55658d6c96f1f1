/*
 * Uses the same Parcel layout as a single nullable string, but material is a var and can change
 * after construction.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class NicknameBean(
    var material: String?
) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote. Any added field needs the same read and write
     * order on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NicknameBean> {
        override fun createFromParcel(parcel: Parcel): NicknameBean {
            return NicknameBean(parcel)
        }

        override fun newArray(size: Int): Array<NicknameBean?> {
            return arrayOfNulls(size)
        }
    }
}
