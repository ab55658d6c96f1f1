/*
 * Carries seven nullable payment strings and makes them Parcelable so Android can pass them
 * between components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Both methods must change together.
 * Gson maps the JSON key package onto packageValue.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DouyinPayData(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @SerializedName("package")
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the parcel layout, and reads are positional, so moving one line
        // shifts every later field.
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(packageValue)
        parcel.writeString(noncestr)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DouyinPayData> {
        override fun createFromParcel(parcel: Parcel): DouyinPayData {
            return DouyinPayData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<DouyinPayData?> {
            return arrayOfNulls(size)
        }
    }
}
