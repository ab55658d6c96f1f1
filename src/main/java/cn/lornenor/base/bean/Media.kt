/*
 * Describes one post media item that Gson fills from JSON and that moves between Android
 * components as a Parcelable. Three properties take the backend keys through SerializedName, and
 * the read-only aliases high, wide and second return the same values under those names.
 * writeToParcel and CREATOR must keep the same field order, because the parcel is read back by
 * position and not by name.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A picture (type 1) or video (type 2) of a post. The backend names height, width and duration
 * (seconds) high, wide and second; the post screens read them under those names.
 */
data class Media(
    @SerializedName("high") var height: Int = 0,
    var isDefault: Int = 0,
    var index: Int = 0,
    @SerializedName("second") var duration: Int = 0,
    var size: Long = 0,
    var type: Int = 0,
    var url: String = "",
    @SerializedName("wide") var width: Int = 0
) : Parcelable {

    val high: Int get() = height
    val wide: Int get() = width
    val second: Int get() = duration

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(isDefault)
        parcel.writeInt(index)
        parcel.writeInt(duration)
        parcel.writeLong(size)
        parcel.writeInt(type)
        parcel.writeString(url)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // Reads in exactly the order writeToParcel wrote: height, isDefault, index, duration,
            // size, type, url, width; a null url string becomes an empty string, so url is never
            // null after unparcelling.
            override fun createFromParcel(parcel: Parcel): Media = Media(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
