/*
 * Holds an optional Material and parcels it behind a 0/1 presence flag. writeToParcel and the
 * Parcel constructor must agree on that flag before any Material fields are read.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class NicknameSpecial(
    val material: Material?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a 0/1 flag marks a null material
        if (parcel.readInt() == 0) null else Material.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * A null material writes only the int 0. Otherwise the int 1 is followed by the Material's own
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val material = this.material
        if (material == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            material.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NicknameSpecial> {
        override fun createFromParcel(parcel: Parcel): NicknameSpecial {
            return NicknameSpecial(parcel)
        }

        override fun newArray(size: Int): Array<NicknameSpecial?> {
            return arrayOfNulls(size)
        }
    }
}
