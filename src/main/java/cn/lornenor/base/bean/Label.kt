/*
 * Holds one label with its owner, category, selection flag and list position, and turns it into an
 * Android Parcel and back so it can pass between components. The write order in writeToParcel must
 * match the read order in the parcel constructor.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val label_id: Int = 0,
    val label_name: String? = null,
    val user_id: Int = 0,
    val id: Int = 0,
    val category_id: Int = 0,
    var is_select: Int =  0,
    var position :Int =  0
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so the label name may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(label_id)
        parcel.writeString(label_name)
        parcel.writeInt(user_id)
        parcel.writeInt(id)
        parcel.writeInt(category_id)
        parcel.writeInt(is_select)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(parcel)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
