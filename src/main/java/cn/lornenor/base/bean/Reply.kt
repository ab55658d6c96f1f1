/*
 * Pairs a reply id with an optional User1 and parcels both by hand: the id, then a 0/1 presence
 * flag, then the user's fields only for 1.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Reply(
    val id: Int = 0,
    val user: User1?
) : Parcelable {
    /**
     * Reads the id, then the flag; flag 0 yields a null user and reads nothing further, matching
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        if (source.readInt() == 0) null else User1.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        // presence flag followed by the user's own fields
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reply> = object : Parcelable.Creator<Reply> {
            override fun createFromParcel(source: Parcel): Reply = Reply(source)
            override fun newArray(size: Int): Array<Reply?> = arrayOfNulls(size)
        }
    }
}
