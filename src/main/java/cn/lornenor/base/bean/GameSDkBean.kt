/*
 * Lets an optional list of GameBean travel through a Parcel. It is written as a presence flag, the
 * list size, then each bean's own fields back to back, with no marker per item.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class GameSDkBean(
    val game_list: ArrayList<GameBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<GameBean>().apply {
            for (i in 0 until parcel.readInt()) {
                // Each GameBean must read exactly what its writeToParcel wrote, otherwise every
                // later item reads misaligned data.
                add(GameBean.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (game_list == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(game_list.size)
            for (item in game_list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSDkBean> {
        override fun createFromParcel(parcel: Parcel): GameSDkBean {
            return GameSDkBean(parcel)
        }

        override fun newArray(size: Int): Array<GameSDkBean?> {
            return arrayOfNulls(size)
        }
    }
}
