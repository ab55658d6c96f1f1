/*
 * Carries a user's profile, decoration and room data between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the ten fields in the same order, with the
 * nested decorate after a presence flag. Adding or moving a field means changing both methods the
 * same way.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class User3(
    val code: Int,
    val decorate: Decorate?,
    val head_picture: String,
    val id: Int,
    val level_icon: String,
    val nickname: String,
    val age: String?,
    val sex: Int,
    val room_id: String?,
    var ip_addr: String?
):Parcelable {

    /**
     * Writes code, then the decorate flag and body, then the rest in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // A leading 0/1 flag marks whether a decorate follows
        if (decorate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decorate.writeToParcel(parcel, flags)
        }
        parcel.writeString(head_picture)
        parcel.writeInt(id)
        parcel.writeString(level_icon)
        parcel.writeString(nickname)
        parcel.writeString(age)
        parcel.writeInt(sex)
        parcel.writeString(room_id)
        parcel.writeString(ip_addr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User3> {
        override fun createFromParcel(parcel: Parcel): User3 {
            // A flag of 0 gives a null decorate without reading further. head_picture, level_icon
            // and nickname are asserted non-null, so a null read there throws.
            return User3(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Decorate.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User3?> {
            return arrayOfNulls(size)
        }
    }


}
