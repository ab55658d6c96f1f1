/*
 * Carries five nullable payment-launch strings and implements Parcelable by hand, writing and
 * reading them in one fixed order.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class AliPayData(var evoke_mode: String?,
                      val pay_url: String?,
                      val qrUrl: String?,
                      val app_id: String?,
                      val wx_pages_path: String?
) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in createFromParcel; reordering either side
     * shifts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(evoke_mode)
        writeString(pay_url)
        writeString(qrUrl)
        writeString(app_id)
        writeString(wx_pages_path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliPayData> = object : Parcelable.Creator<AliPayData> {
            override fun createFromParcel(source: Parcel): AliPayData = AliPayData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<AliPayData?> = arrayOfNulls(size)
        }
    }
}
