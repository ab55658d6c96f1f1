/*
 * Lets a contributor record travel between Android components through a Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in that same order. Because
 * of this, the two must always change together.
 */
package cn.lornenor.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class Contributor(var avatar:String? ,
                  var gender:Int?,
                  var nickname:String?,
                  var score:String?,
                  var user_id: Int?):Parcelable {

    /**
     * Strings are written directly because Parcel strings may be null. Each nullable Int becomes a
     * flag plus a value: a gender of 2 writes 1 then 2, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(nickname)
        parcel.writeString(score)
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Contributor> {
            override fun createFromParcel(parcel: Parcel): Contributor {
                // Nullable ints are written as a presence flag followed by the value
                return Contributor(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Contributor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
