/*
 * Holds one privilege record and implements Parcelable: writeToParcel writes the five fields in
 * declaration order, and CREATOR rebuilds an instance through the Parcel constructor, which must
 * read them back in that same order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Privilege(
    val privilege_id: Int,
    val name: String,
    val desc: String,
    var enabled: Int,
    val param_json: String?
) : Parcelable {
    /**
     * A null name or desc read from the parcel makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(privilege_id)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeInt(enabled)
        parcel.writeString(param_json)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Privilege> {
        override fun createFromParcel(parcel: Parcel): Privilege {
            return Privilege(parcel)
        }

        override fun newArray(size: Int): Array<Privilege?> {
            return arrayOfNulls(size)
        }
    }

}
