/*
 * Makes a list of Color values plus an optional shimmer color Parcelable by hand: writeToParcel
 * writes the count, then each color, then the string, and CREATOR must read them back in that
 * exact order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Material(
    val colors: List<Color> = mutableListOf(),
    val shimmerColor: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each color written in place
        parcel.writeInt(colors.size)
        for (color in colors) {
            color.writeToParcel(parcel, flags)
        }
        parcel.writeString(shimmerColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material {
            // The count is read before the List builder runs, because each Color then consumes its
            // bytes in turn from the same parcel position.
            return Material(parcel.readInt().let { count ->
                List(count) { parcelableCreator<Color>().createFromParcel(parcel) }
            }, parcel.readString())
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }
}
