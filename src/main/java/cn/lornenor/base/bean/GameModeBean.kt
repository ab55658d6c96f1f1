/*
 * Carries a mode number, three optional integer lists and an optional rule string, and writes them
 * into a Parcel by hand. writeToParcel and the Parcel constructor must visit fields in the same
 * order: mode, count, team_count, team_member_count, rule. Each list goes as a presence flag, a
 * size, then its items.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class GameModeBean(
    val mode: Int,
    val count: List<Int>?,
    val team_count: List<Int>?,
    val team_member_count: List<Int>?,
    val rule: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // The range end is evaluated once, so the size is read before any item. For example,
            // [3, 5] is written as 1, 2, 3, 5, and reading takes flag 1, size 2, then 3 and 5.
            for (i in 0 until parcel.readInt()) {
                this.add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            for (i in 0 until parcel.readInt()) {
                this.add(parcel.readInt())
            }
        },

        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            for (i in 0 until parcel.readInt()) {
                this.add(parcel.readInt())
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mode)
        // A null list writes only 0. An empty list writes 1 then 0, so empty and null stay
        // distinct.
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count.size)
            for (item in count) {
                parcel.writeInt(item)
            }
        }
        if (team_count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(team_count.size)
            for (item in team_count) {
                parcel.writeInt(item)
            }
        }
        if (team_member_count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(team_member_count.size)
            for (item in team_member_count) {
                parcel.writeInt(item)
            }
        }
        parcel.writeString(rule)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameModeBean> {
        override fun createFromParcel(parcel: Parcel): GameModeBean {
            return GameModeBean(parcel)
        }

        override fun newArray(size: Int): Array<GameModeBean?> {
            return arrayOfNulls(size)
        }
    }
}
