/*
 * Bundles a payment channel, an optional DouyinPayData and an order number into one Parcelable.
 * The layout is channel, then an int flag, then the nested fields if the flag is 1, then order_sn.
 * createFromParcel must read in exactly this order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class DouyinPayModel(
    val channel: String?,
    val data: DouyinPayData?,
    val order_sn: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        // presence flag: 0 for null, 1 followed by the data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline, with no class name, so reading calls
            // DouyinPayData.CREATOR directly.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(order_sn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinPayModel> {
        override fun createFromParcel(parcel: Parcel): DouyinPayModel {
            // The flag is read before the nested fields, and a 0 skips them and yields null data.
            return DouyinPayModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else DouyinPayData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DouyinPayModel?> {
            return arrayOfNulls(size)
        }
    }
}
