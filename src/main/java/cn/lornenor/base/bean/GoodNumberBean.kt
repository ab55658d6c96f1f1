/*
 * Carries one nullable material string across Android components by writing it to and reading it
 * from a Parcel.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * ClassDesc 靓号
 */
data class GoodNumberBean(val material: String?) : Parcelable {
    /**
     * Must read fields in the order writeToParcel writes them, so adding a field means changing
     * both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodNumberBean> {
        override fun createFromParcel(parcel: Parcel): GoodNumberBean {
            return GoodNumberBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodNumberBean?> {
            return arrayOfNulls(size)
        }
    }
}
