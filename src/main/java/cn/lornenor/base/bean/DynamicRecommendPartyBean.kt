/*
 * Holds three nullable Strings and implements Parcelable by hand.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A party recommended inside the post feed.
 */
data class DynamicRecommendPartyBean(
    var id: String? = null,
    var title: String? = null,
    var picture: String? = null
) : Parcelable {

    /**
     * Writes id, title, picture in this order; createFromParcel reads them back by position, so
     * both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(picture)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRecommendPartyBean> = object : Parcelable.Creator<DynamicRecommendPartyBean> {
            // Each readString feeds the next constructor parameter, so id, title and picture come
            // back in the same order they were written, nulls included.
            override fun createFromParcel(parcel: Parcel): DynamicRecommendPartyBean =
                DynamicRecommendPartyBean(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<DynamicRecommendPartyBean?> = arrayOfNulls(size)
        }
    }
}
