/*
 * A room label with an id, a name and a room id, sent between Android components through
 * Parcelable.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomLabel(val id: Int, val name: String?, val room_id: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomLabel> {
            // Reads id, name and room_id in the order writeToParcel writes them; the two ints sit
            // at fixed positions, so changing only one side would swap or misread values without
            // any error.
            override fun createFromParcel(parcel: Parcel) = RoomLabel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<RoomLabel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(room_id)
    }
}
