/*
 * Carries one leaderboard entry (rank, user, room, anchor, nickname, picture, score, level, icon,
 * lit state and two timestamps) so Android can pass it between components inside a Parcel. The
 * secondary constructor and writeToParcel share one fixed field layout, and CREATOR hands that
 * constructor to the platform.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 排行榜项目
 */
data class FansClubRankItem(
    val rank: Int,
    val user_id: String?,
    val room_id: String?,
    val anchor_id: String?,
    val nickname: String?,
    val head_picture: String?,
    val score_total: Int,
    val level: Int,
    val icon_url: String?,
    val is_lit: Int,
    val last_score_at: String?,
    val extinguished_at: String?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: one int, five strings, two ints, one
     * string, one int, two strings. Changing either side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null strings are written as they are and read back as null, so the nullable fields keep
     * their nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeString(user_id)
        parcel.writeString(room_id)
        parcel.writeString(anchor_id)
        parcel.writeString(nickname)
        parcel.writeString(head_picture)
        parcel.writeInt(score_total)
        parcel.writeInt(level)
        parcel.writeString(icon_url)
        parcel.writeInt(is_lit)
        parcel.writeString(last_score_at)
        parcel.writeString(extinguished_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the platform find this Creator. Each read builds the object through
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FansClubRankItem> {
        override fun createFromParcel(parcel: Parcel): FansClubRankItem {
            return FansClubRankItem(parcel)
        }

        override fun newArray(size: Int): Array<FansClubRankItem?> {
            return arrayOfNulls(size)
        }
    }
}
