/*
 * Carries a user's avatar, id, nickname and gender between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: string, int, string,
 * string.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class User1(val avatar: String?, val id: Int = 0, val nickname: String?,val gender: String?):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User1> {
        /**
         * Reads the fields back in write order; any of the three strings may come back null, which
         * the nullable properties accept.
         */
        override fun createFromParcel(parcel: Parcel): User1 {
            return User1(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User1?> {
            return arrayOfNulls(size)
        }
    }

}
