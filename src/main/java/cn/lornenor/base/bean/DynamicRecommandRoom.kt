/*
 * Holds three nullable Strings and implements Parcelable by hand.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A room recommended inside the post feed.
 */
data class DynamicRecommandRoom(
    var room_id: String? = null,
    var room_name: String? = null,
    var cover_picture: String? = null
) : Parcelable {

    /**
     * Writes room_id, room_name, cover_picture in this order; createFromParcel reads them back by
     * position, so reordering either side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room_id)
        parcel.writeString(room_name)
        parcel.writeString(cover_picture)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRecommandRoom> = object : Parcelable.Creator<DynamicRecommandRoom> {
            // The three readString calls fill constructor parameters in declaration order,
            // matching the write order; a null that was written comes back as null.
            override fun createFromParcel(parcel: Parcel): DynamicRecommandRoom =
                DynamicRecommandRoom(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<DynamicRecommandRoom?> = arrayOfNulls(size)
        }
    }
}
