/*
 * Holds one anchor's fan-club ranking entry and lets it be written to and restored from an Android
 * Parcel. writeToParcel emits five strings, then a presence flag with the nested weekly charm
 * record, then a presence flag with the lit value. The Parcel constructor reads them back in
 * exactly that order, and CREATOR is what the Parcel framework calls to rebuild instances.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class FanClubRankAnchor(
    val user_id: String?,
    val room_id: String?,
    val nickname: String?,
    val head_picture: String?,
    val badge_name: String?,
    val rank_charm_week: AnchorCharmWeek?,
    val is_lit: Int?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because a Parcel has no field names. Any
     * reordering shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AnchorCharmWeek.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(room_id)
        parcel.writeString(nickname)
        parcel.writeString(head_picture)
        parcel.writeString(badge_name)
        // A 0/1 int flag comes before each nullable non-string field. For example, a null charm
        // week writes only 0, and the reader then skips createFromParcel entirely.
        if (rank_charm_week == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rank_charm_week.writeToParcel(parcel, flags)
        }
        if (is_lit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_lit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FanClubRankAnchor> {
            override fun createFromParcel(parcel: Parcel): FanClubRankAnchor {
                return FanClubRankAnchor(parcel)
            }

            override fun newArray(size: Int): Array<FanClubRankAnchor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
