/*
 * Parcelable wrapper around one nullable string, so the value can travel through Android parcels.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatBean(@JvmField var material: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBean?> = object : Parcelable.Creator<ChatBean?> {
            override fun createFromParcel(`in`: Parcel): ChatBean? {
                // Reads the single string that writeToParcel writes, so the read and write order
                // must stay the same if fields are added.
                return ChatBean(`in`.readString())
            }

            override fun newArray(size: Int): Array<ChatBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only material, which createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(material)
    }

}
