/*
 * Holds VIP detail values and carries them across an Android Parcel. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together. Each
 * nullable nested object and the privilege list is preceded by an int flag, and the list also by
 * its element count.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class VipDetailBean(
    val pass_active: Int,
    val pass_end_time: String?,
    val growth_exp_total: Long,
    val display_noble_level: Int,
    val current_keep_value: Int,
    val cycle_end_time: String?,
    val current_level_info: NobleLevelConfig?,
    val next_level_info: NobleLevelConfig?,
    val exp_to_next_level: Int,
    val privileges: List<Privilege>?
) :Parcelable{
    /**
     * A flag of 0 gives null without consuming any nested bytes, while any other value reads a
     * full NobleLevelConfig next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NobleLevelConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NobleLevelConfig.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() != 0) ArrayList<Privilege>().apply {
            // For example, flag 1 then count 2 reads two Privilege records, while flag 0 skips the
            // count and gives null.
            repeat(parcel.readInt()) {
                add(Privilege.CREATOR.createFromParcel(parcel))
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pass_active)
        parcel.writeString(pass_end_time)
        parcel.writeLong(growth_exp_total)
        parcel.writeInt(display_noble_level)
        parcel.writeInt(current_keep_value)
        parcel.writeString(cycle_end_time)
        // Nullable fields are preceded by a presence flag (0 = null, 1 = present)
        if (current_level_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            current_level_info.writeToParcel(parcel, flags)
        }
        if (next_level_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next_level_info.writeToParcel(parcel, flags)
        }
        parcel.writeInt(exp_to_next_level)
        if (privileges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and count 0, so it comes back as an empty list,
            // not null.
            parcel.writeInt(privileges.size)
            for (privilege in privileges) {
                privilege.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VipDetailBean> {
        override fun createFromParcel(parcel: Parcel): VipDetailBean {
            return VipDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<VipDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
