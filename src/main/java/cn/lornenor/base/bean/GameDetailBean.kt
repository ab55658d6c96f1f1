/*
 * Lets an optional GameBean travel through an Android Parcel. writeToParcel writes a presence flag
 * and then the nested bean. The Parcel constructor, reached through CREATOR, reads them back in
 * that order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class GameDetailBean(
    val game_info: GameBean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GameBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 ends the record, so the reader skips GameBean creation and keeps null.
        if (game_info == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            game_info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameDetailBean> {
        override fun createFromParcel(parcel: Parcel): GameDetailBean {
            return GameDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
