/*
 * Holds a recharge task reward that can travel between Android components inside a Parcel.
 * writeToParcel flattens the fields in declaration order, and the CREATOR companion rebuilds an
 * instance from them.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RechargeTaskRewardBean(
    val reward_id:String?,
    val name:String?,
    val image:String?,
    val type:String?,
    val count:Int,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reward_id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeInt(count)
    }
    companion object CREATOR : Parcelable.Creator<RechargeTaskRewardBean> {
        /**
         * Reads back in the order writeToParcel wrote, four strings then one int, so reordering
         * either side would put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): RechargeTaskRewardBean {
            return RechargeTaskRewardBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RechargeTaskRewardBean?> {
            return arrayOfNulls(size)
        }
    }
}
