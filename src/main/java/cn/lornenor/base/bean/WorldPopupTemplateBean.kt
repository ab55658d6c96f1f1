/*
 * Carries a popup template's four nullable strings between Android components through a Parcel,
 * writing and reading them by position.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The look of a world popup: title, text and picture.
 */
data class WorldPopupTemplateBean(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val picture: String? = null
) : Parcelable {

    /**
     * The write order is id, title, content, picture. createFromParcel reads them back in exactly
     * this order, so reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(picture)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorldPopupTemplateBean> = object : Parcelable.Creator<WorldPopupTemplateBean> {
            override fun createFromParcel(parcel: Parcel): WorldPopupTemplateBean =
                WorldPopupTemplateBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<WorldPopupTemplateBean?> = arrayOfNulls(size)
        }
    }
}
