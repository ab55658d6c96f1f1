/*
 * Carries a nullable integer status, defaulting to 0, through an Android Parcel; a presence flag
 * is written before the value so that a null status survives the round trip.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class AlipayResultModel(
    var status: Int? = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether a status value follows
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayResultModel> = object : Parcelable.Creator<AlipayResultModel> {
            override fun createFromParcel(parcel: Parcel): AlipayResultModel {
                // The flag is read first, so a 0 flag yields null without reading a value, while
                // flag 1 then reads the status: the ints 1 and 7 give status 7.
                return AlipayResultModel(if(parcel.readInt() == 0)null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<AlipayResultModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
