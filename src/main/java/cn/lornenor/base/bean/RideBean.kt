/*
 * Carries a material string and an integer show type between Android components through
 * Parcelable.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RideBean(
    var material: String?,
    val show_type: Int = 0
) : Parcelable {
    companion object {
        /**
         * A show_type of 3 marks the welcome case; the default of 0 does not match it.
         */
        const val SHOW_TYPE_WELCOME = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<RideBean> {
            // Reads the string and then the int, the same order writeToParcel writes them;
            // changing one order without the other corrupts the values.
            override fun createFromParcel(parcel: Parcel) = RideBean(
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<RideBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(material)
        parcel.writeInt(show_type)
    }
}
