/*
 * Bundles a channel, an AliPayData and an order_sn into one Parcelable, with AliPayData's strings
 * written into the same parcel between the other two.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class AliPayModel(
        val channel: String?,
        val data: AliPayData,
        val order_sn: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channel)
        // Writes AliPayData's fields inline rather than as a nested Parcelable, so
        // createFromParcel must rebuild it via AliPayData.CREATOR at this exact position.
        data.writeToParcel(dest, flags)
        writeString(order_sn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliPayModel> = object : Parcelable.Creator<AliPayModel> {
            override fun createFromParcel(source: Parcel): AliPayModel = AliPayModel(
                    source.readString(),
                    AliPayData.CREATOR.createFromParcel(source),
                    source.readString()
            )
            override fun newArray(size: Int): Array<AliPayModel?> = arrayOfNulls(size)
        }
    }
}
