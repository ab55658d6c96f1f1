/*
 * Wraps one page of fan-club history rows with total and paging counters, and parcels the whole
 * page. Three ints come first, then a presence flag for the list, then its size, and then each
 * item as written by FansClubHistoryItem.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class FansClubHistoryResp(
    val total: Int,
    val page: Int,
    val page_size: Int,
    val list: List<FansClubHistoryItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is read before the items so the loop knows how many to rebuild. For
            // example, flag 1 followed by size 2 reads exactly two items.
            val size = parcel.readInt()
            ArrayList<FansClubHistoryItem>(size).apply {
                for (i in 0 until size) {
                    add(FansClubHistoryItem.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(page)
        parcel.writeInt(page_size)
        // A null list writes only 0, which reads back as null. An empty list writes 1 then 0, and
        // reads back as an empty list, not null.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FansClubHistoryResp> {
        override fun createFromParcel(parcel: Parcel): FansClubHistoryResp {
            return FansClubHistoryResp(parcel)
        }

        override fun newArray(size: Int): Array<FansClubHistoryResp?> {
            return arrayOfNulls(size)
        }
    }
}
