/*
 * Carries a recharge task's id, gift value, money, receive status and reward list through an
 * Android Parcel. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: four strings, then the rewards' presence flag, size and per-item flags.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class NewUserRechargeTaskBean(
    val id: String?,
    val gift_value: String?,
    val money: String?,
    val receive_status: String?,
    val rewards: List<RechargeTaskRewardBean?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0/1 flag marks a null list and each null item
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else RechargeTaskRewardBean.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * For rewards [a, null] the parcel gets 1, 2, 1, a's fields, 0. A null list writes only 0, so
     * the size is present only after a 1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(gift_value)
        parcel.writeString(money)
        parcel.writeString(receive_status)
        // The property is copied to a local so the null check can smart-cast it.
        val rewards = this.rewards
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            for (reward in rewards) {
                if (reward == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Each reward writes its fields inline, so the constructor reads them back at
                    // this same spot with RechargeTaskRewardBean.CREATOR.
                    reward.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserRechargeTaskBean> {
        override fun createFromParcel(parcel: Parcel): NewUserRechargeTaskBean {
            return NewUserRechargeTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<NewUserRechargeTaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
