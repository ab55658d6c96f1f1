/*
 * Bundles optional avatar, nickname and special-nickname decorations and parcels them by hand:
 * each field is written as a 0/1 presence flag followed, when 1, by that field's own data, and
 * createFromParcel reads flags and data back in the same order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Decorate(val avatar:Avatar?,val nickname:Nickname?,val nickname_special:NicknameSpecial?): Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep avatar, nickname, nickname_special in this order; createFromParcel reads them in
        // exactly this sequence.
        if (avatar == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
        if (nickname == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            nickname.writeToParcel(dest, flags)
        }
        if (nickname_special == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            nickname_special.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Decorate> {
        override fun createFromParcel(parcel: Parcel): Decorate {
            // Arguments evaluate left to right, so flags are read in write order; flags 1,0,1 give
            // avatar and nickname_special with nickname null.
            return Decorate(
                if (parcel.readInt() == 0) {
                    null
                }else{
                    Avatar.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                }else{
                    Nickname.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                }else{
                    NicknameSpecial.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Decorate?> {
            return arrayOfNulls(size)
        }
    }
}
