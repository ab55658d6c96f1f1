/*
 * Holds one fan-club history row for an anchor and converts it to and from an Android Parcel.
 * writeToParcel emits eleven values in declaration order, writing strings and plain ints directly.
 * It then writes a 0/1 flag before is_anchor_live, and finally next_score_total. The Parcel
 * constructor reads them back in the same sequence. The companion object itself is the CREATOR,
 * and FansClubHistoryResp calls its createFromParcel for each list item.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class FansClubHistoryItem(
    val anchor_id: String?,
    val room_id: String?,
    val badge_name: String?,
    val score_total: Int,
    val level: Int,
    val is_lit: Int,
    val last_score_at: String?,
    val extinguished_at: String?,
    val anchor_nickname: String?,
    val anchor_avatar: String?,
    val icon_url: String?,
    val is_anchor_live: Int?,
    val next_score_total: Int = 0
) : Parcelable {
    /**
     * next_score_total defaults to 0 only for direct construction. Here it is always read from the
     * parcel, so the writer must emit it last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchor_id)
        parcel.writeString(room_id)
        parcel.writeString(badge_name)
        parcel.writeInt(score_total)
        parcel.writeInt(level)
        parcel.writeInt(is_lit)
        parcel.writeString(last_score_at)
        parcel.writeString(extinguished_at)
        parcel.writeString(anchor_nickname)
        parcel.writeString(anchor_avatar)
        parcel.writeString(icon_url)
        // is_anchor_live is the only nullable Int here, so it alone needs a presence flag. A null
        // value writes 0, and the reader yields null without consuming a further int. A value of 1
        // writes 1 then 1.
        if (is_anchor_live == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_anchor_live)
        }
        parcel.writeInt(next_score_total)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FansClubHistoryItem> {
        override fun createFromParcel(parcel: Parcel): FansClubHistoryItem {
            return FansClubHistoryItem(parcel)
        }

        override fun newArray(size: Int): Array<FansClubHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
