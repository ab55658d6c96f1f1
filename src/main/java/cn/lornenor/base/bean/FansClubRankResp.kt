/*
 * Carries one page of leaderboard results (totals, paging values, an entry list, a gift and an
 * optional anchor) and makes it Parcelable. writeToParcel puts a 0/1 presence flag before the list
 * and before the anchor, and sends the gift through Java serialization. The parcel constructor
 * reads this same layout back in the same order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable


/**
 * 排行榜列表
 */
data class FansClubRankResp(
    val total: Int,
    val page: Int,
    val page_size: Int,
    val list: MutableList<FansClubRankItem>?,
    val gift: GiftModel?,
    val anchor: FanClubRankAnchor? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else ArrayList<FansClubRankItem>().apply {
            // The count is read once, when the range is built. For example, flag 1 and count 2
            // make the loop read two item blocks in a row.
            for (i in 0 until parcel.readInt()) {
                add(FansClubRankItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as GiftModel?,
        if (parcel.readInt() != 0) {
            FanClubRankAnchor.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(page)
        parcel.writeInt(page_size)
        // An empty list writes 1 and then 0, so it comes back empty rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(gift)
        // Writes 1 and then the anchor's fields, or only 0. This matches the flag check in the
        // parcel constructor.
        anchor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FansClubRankResp> {
        override fun createFromParcel(parcel: Parcel): FansClubRankResp {
            return FansClubRankResp(parcel)
        }

        override fun newArray(size: Int): Array<FansClubRankResp?> {
            return arrayOfNulls(size)
        }
    }
}
